/*
 * Thin lookups of colors and strings in App.context resources. getFormattedString fills a resource
 * pattern, e.g. "%d items" with 3 gives "3 items".
 */
package app.util2;

import base.App;

public final class ResourceUtils
{

    public static int getColor2(int id)
    {
        return App.context.getResources().getColor(id);
    }

    public static String getString2(int id)
    {
        return App.context.getResources().getString(id);
    }

    /** Another name callers use for getString2. */
    public static String getString(int id)
    {
        return getString2(id);
    }

    public static String getFormattedString(int resId, Object... args)
    {
        return String.format(getString2(resId), args);
    }
}
