/*
 * Holds int constants named after layout, font-provider, font and alpha attributes.
 */
package app.res.attr;

public final class AttrIds
{
    public static final int keylines = 2130969104;
    public static final int layout_anchor = 2130969131;
    public static final int layout_anchorGravity = 2130969132;
    public static final int layout_behavior = 2130969133;
    public static final int layout_dodgeInsetEdges = 2130969178;
    public static final int layout_insetEdge = 2130969187;
    public static final int layout_keyline = 2130969188;
    public static final int statusBarBackground = 2130969929;

    public static final int fontProviderAuthority = 2130968993;
    public static final int fontProviderCerts = 2130968994;
    public static final int fontProviderFetchStrategy = 2130968995;
    public static final int fontProviderFetchTimeout = 2130968996;
    public static final int fontProviderPackage = 2130968997;
    public static final int fontProviderQuery = 2130968998;
    /**
     * This field is assigned in the static block rather than inline, so it is not a compile-time
     * constant: other classes read it at run time instead of inlining the number.
     */
    public static final int coordinatorLayoutStyle;
    public static final int ttcIndex = 2130970072;
    public static final int font = 2130968991;
    public static final int fontWeight = 2130969001;
    public static final int fontStyle = 2130968999;

    public static final int alpha = 2130968643;
    public static final int fontVariationSettings = 2130969000;

    /**
     * Runs once at class initialization, before coordinatorLayoutStyle can first be read.
     */
    static
    {
        coordinatorLayoutStyle = 2130968855;
    }
}
