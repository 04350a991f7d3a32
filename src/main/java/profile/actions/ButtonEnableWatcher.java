/*
 * Keeps a button enabled only while the watched text field holds input accepted by
 * RegexPatterns.validInput.
 */
package profile.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.profile.RegexPatterns;

public final class ButtonEnableWatcher implements TextWatcher {
    public final Button button;

    public ButtonEnableWatcher(Button button) {
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Leading and trailing whitespace is trimmed before matching. find succeeds if the pattern
        // matches any part of the trimmed text, not only the whole of it.
        String content = editable.toString().trim();
        if (RegexPatterns.validInput.matcher(content).find()) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
        }
    }

    /**
     * Only the final text matters, so the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {

    }
}
