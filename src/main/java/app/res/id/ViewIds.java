/*
 * Holds one view ID, set in a static initializer when the class loads.
 */
package app.res.id;

public final class ViewIds
{
    public static final int view_tree_view_model_store_owner;

    static
    {
        view_tree_view_model_store_owner = 2131297162;
    }
}
