/*
 * Conversation click listener for the chat kit in which only portrait clicks do work: they hide
 * the soft keyboard of the fragment's activity. Every callback returns false, so the kit's default
 * handling still runs for each event.
 */
package conversation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.App;
import app.util2.Logger;

import com.galbeto.meetby.message.FragmentConversation;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public final class ConversationClickHandler implements ConversationClickListener {
    public final FragmentConversation conversation;

    public ConversationClickHandler(FragmentConversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType type,
                                       UserInfo userInfo, String targetId) {
        // getActivity returns null when the fragment is not attached; the check below guards that
        // case.
        Activity activity = conversation.getActivity();
        // Hide the soft keyboard, then let the default handling continue
        try {
            // The input method service comes from the app-wide App.context, not from the context
            // passed in.
            InputMethodManager localInputMethodManager = (InputMethodManager) App.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A focused view with a window token is needed, because hideSoftInputFromWindow
            // targets the window by that token.
            if ((activity != null) && (activity.getCurrentFocus() != null)
                    && (activity.getCurrentFocus().getWindowToken() != null)) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user had forced it open
                // explicitly.
                localInputMethodManager.hideSoftInputFromWindow(activity
                        .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable t) {
            // Any failure is logged as a warning and swallowed, so the click still reaches the
            // return below.
            Logger.logWarn("b", "hideSoftInput", t);
        }
        // Returning false lets the chat kit run its own portrait click handling after the keyboard
        // is hidden.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo, String targetId) {
        // This and the remaining callbacks do nothing and return false, so the kit handles long
        // clicks, message clicks, links and read receipts itself.
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }
}
