/*
 * Thin static wrappers around framework methods added in API level 26: a notification channel ID,
 * a menu shortcut with modifiers, a menu icon tint mode and uniform text auto-sizing.
 */
package app.util;

import android.app.Notification;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.widget.TextView;

public final class CompatHelper {
    public static void applyChannelId(Notification.Builder builder) {
        builder.setChannelId("rc_notification_id");
    }

    public static void setShortcut(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void applyIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void setUniformTextSize(TextView textView, int i, int i2, int i3) {
        // The final 0 is TypedValue.COMPLEX_UNIT_PX, so the three sizes are raw pixels: minimum,
        // maximum and step granularity.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, 0);
    }
}
