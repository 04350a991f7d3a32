package com.galbeto.meetby.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources reach Robolectric: an app layout inflates the first-commit widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleInputLayoutTest {
    @Test
    public void inflatesInputLayoutWithAppTheme() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_single_input_view, null);

        assertTrue(root.findViewById(R.id.ed_email) instanceof BaseEditView);
        assertTrue(root.findViewById(R.id.tv_tips) instanceof BaseTextView);
        QMUIRoundButton action = root.findViewById(R.id.btn_action);
        assertEquals("Confirm", action.getText().toString());
        assertEquals("Cancel", ((BaseTextView) root.findViewById(R.id.btn_cancel)).getText().toString());
    }
}
