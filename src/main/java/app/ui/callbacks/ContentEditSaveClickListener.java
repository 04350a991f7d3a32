/*
 * Saves the edited text when the save button is clicked. The text is passed to the fragment as a
 * ContentHolder through notifyEffect, and it is also set as the activity result under
 * key_content_edit with result code 10000. The screen then goes back.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.galbeto.meetby.setting.FragmentContentEdit;

public final class ContentEditSaveClickListener implements View.OnClickListener {

    public final FragmentContentEdit fragment;

    public ContentEditSaveClickListener(FragmentContentEdit fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        String content = this.fragment.edContent.getText().toString();
        FragmentContentEdit.ContentHolder event = new FragmentContentEdit.ContentHolder(content);
        // Both steps that need the activity are skipped while the fragment is detached, but goBack
        // still runs.
        if (this.fragment.getActivity() != null) {
            this.fragment.hideKeyboard();
            this.fragment.notifyEffect(event);
        }

        Intent intent = new Intent();
        intent.putExtra("key_content_edit", content);
        if (this.fragment.getActivity() != null) {
            this.fragment.getActivity().setResult(10000, intent);
        }
        this.fragment.goBack();
    }
}
