/*
 * Rate prompt that inflates its own layout and binds it with Butter Knife. Taps on its positive,
 * negative and cancel buttons become onRateAction calls on listener, with a different code for
 * each button, and nothing happens while listener is null.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import support.RateUsListener;

public class CommonRateUsView extends QMUILinearLayout {
    /**
     * Typed as the empty RateUsCallback, but onActionClicked casts it to RateUsListener, so
     * anything assigned here must implement both or the cast throws ClassCastException.
     */
    public RateUsCallback listener;

    public CommonRateUsView(Context context) {
        this(context, null);
    }

    public CommonRateUsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRateUsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_rate_us_view, this);
        // Binding runs after inflation so that the button ids exist when the generated binding
        // looks them up.
        ButterKnife.bind(this, this);
    }

    @OnClick({R.id.btn_positive, R.id.btn_negative, R.id.btn_cancel})
    public void onActionClicked(View view) {
        if (listener == null) {
            return;
        }

        // Each button id sends its own code, and a view with any other id sends nothing.
        if (view.getId() == R.id.btn_positive) {
            ((RateUsListener) listener).onRateAction(100);
        } else if (view.getId() == R.id.btn_negative) {
            ((RateUsListener) listener).onRateAction(101);
        } else if (view.getId() == R.id.btn_cancel) {
            ((RateUsListener) listener).onRateAction(102);
        }
    }

    public interface RateUsCallback {

    }

}
