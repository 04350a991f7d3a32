/*
 * Wraps one profile list row as a mutable integer type code.
 */
package profile.actions;

public final class ActionItem {
    public ActionItem(int type) {
        this.type = type;
    }

    public int type;
}
