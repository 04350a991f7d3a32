/*
 * Watches the content edit field and asks the fragment to re-check its save button after each
 * edit. The before-change and during-change callbacks do nothing.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.galbeto.meetby.setting.FragmentContentEdit;

public final class ContentEditTextWatcher implements TextWatcher {

    public final FragmentContentEdit fragment;

    public ContentEditTextWatcher(FragmentContentEdit fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Called once the edit is applied, so updateSaveButton sees the final text.
        this.fragment.updateSaveButton();
    }

}
