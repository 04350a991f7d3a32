/*
 * Enables a button only while the watched text, trimmed of surrounding whitespace, contains a
 * match for RegexPatterns.PASSWORD_PATTERN; otherwise the button is disabled.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import java.util.regex.Matcher;

import app.profile.RegexPatterns;

public final class PasswordTextWatcher implements TextWatcher {

    public final Button dgBtn;

    public PasswordTextWatcher(Button button) {
        super();
        this.dgBtn = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {

        String input = s.toString().trim();
        Matcher matcher = RegexPatterns.PASSWORD_PATTERN.matcher(input);
        // find accepts a match anywhere in the input instead of requiring the whole string to
        // match, so any anchoring must come from the pattern itself.
        if (matcher.find()) {
            this.dgBtn.setEnabled(true);
        }
        else {
            this.dgBtn.setEnabled(false);
        }
    }
}
