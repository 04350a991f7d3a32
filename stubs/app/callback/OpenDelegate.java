// Stand-in for Room's RoomOpenHelper.Delegate (app.callback.OpenDelegate in this code): the schema
// version a database is opened at.
package app.callback;

public abstract class OpenDelegate {
    public final int version;

    public OpenDelegate(int version) {
        this.version = version;
    }
}
