/*
 * Click listener on the contact-us screen that returns to the previous screen through the
 * fragment's goBack, whichever view was clicked.
 */
package app.ui.callbacks;

import android.view.View;

import com.galbeto.meetby.setting.FragmentSettingContactUs;

public final class ContactUsBackClickListener implements View.OnClickListener {

    public final FragmentSettingContactUs fragment;

    public ContactUsBackClickListener(FragmentSettingContactUs fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.goBack();
    }
}
