// Stand-in for Room's DelegatingOpenHelper (app.callback.DelegatingOpenHelper in this code).
package app.callback;

import sqlite.OpenHelper;

public interface DelegatingOpenHelper {
    OpenHelper getDelegate();
}
