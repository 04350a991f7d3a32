/*
 * Holds int constants named after compat notification text appearances and widget styles.
 */
package app.res.attr;

public final class StyleIds
{
    /**
     * Assigned in the static block, so unlike the other fields it is not a constant that callers'
     * code inlines.
     */
    public static final int Widget_Support_CoordinatorLayout;

    public static final int TextAppearance_Compat_Notification = 2131821002;
    public static final int TextAppearance_Compat_Notification_Info = 2131821003;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131821004;
    public static final int TextAppearance_Compat_Notification_Time = 2131821005;
    public static final int TextAppearance_Compat_Notification_Title = 2131821006;
    public static final int Widget_Compat_NotificationActionContainer = 2131821234;
    public static final int Widget_Compat_NotificationActionText = 2131821235;

    static
    {
        Widget_Support_CoordinatorLayout = 2131821338;
    }
}
