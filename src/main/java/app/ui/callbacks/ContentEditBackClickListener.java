/*
 * Click listener on the content edit screen that leaves it through the fragment's goBack, without
 * saving anything.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeto.meetby.setting.FragmentContentEdit;

public final class ContentEditBackClickListener implements View.OnClickListener {

    public final FragmentContentEdit fragment;

    public ContentEditBackClickListener(FragmentContentEdit fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.goBack();
    }
}
