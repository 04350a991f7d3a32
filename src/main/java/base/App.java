package base;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.galbeto.meetby.launch.MBApplication;
import com.qmuiteam.qmui.util.QMUISpanHelper;

import app.usersettings.UserSettingsManager;

/**
 * Process-wide statics: the application (set first thing in MBApplication.onCreate) and the
 * account centre (set once the application has initialised MMKV).
 */
public class App {
    public static MBApplication app;
    public static MBApplication instance;
    public static MBApplication context;
    public static MBApplication appContext;
    public static Resources resources;

    public static UserSettingsManager settingsManager;
    public static UserSettingsManager accountManager;
    public static UserSettingsManager session;
    public static UserSettingsManager account;

    /** The text with the icon on its left or right side, {@code padding} pixels apart. */
    public static CharSequence createSpannable(boolean left, int padding, CharSequence text, Drawable icon, Object unused) {
        return QMUISpanHelper.generateSideIconText(left, padding, text, icon);
    }

    public static CharSequence appendIcon(boolean left, int padding, CharSequence text, Drawable icon, Object unused) {
        return createSpannable(left, padding, text, icon, unused);
    }
}
