package app.account2;

import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;

import app.util2.Logger;

/**
 * accept logs a failed package request and passes the error on. apply runs cleanup statements, and
 * there tag and callback hold SQL text.
 */
public final class PackageErrorCallback implements vb.c_2, n4.n_2.a_2 {
	public final String tag;
	public final Object callback;
	public final Object target;

	public PackageErrorCallback(final Object target,
								final Serializable value, final String s) {
		this.target = target;
		this.tag = s;
		this.callback = value;
	}

	@Override public final void accept(final Object o) {
		final PackageRequestTask task = (PackageRequestTask) this.target;
		final String str = this.tag;
		final sb.c_2 emitter = (sb.c_2) this.callback;
		final Throwable tr = (Throwable) o;
		Logger.logDebug(task.service.logTag, "request failed", str, tr.getMessage());
		final ac.g_2.a_2 createEmitter = (ac.g_2.a_2) emitter;

		// The error is passed on only while a() returns false.
		if (!createEmitter.a()) {
			createEmitter.b(tr);
		}
	}

	@Override public final Object apply(final Object o) {
		final n4.n_2 store = (n4.n_2) this.target;
		final String execSQL = this.tag;
		final String expiryString = (String) this.callback;
		final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
		store.getClass();

		sqLiteDatabase.compileStatement(execSQL).execute();
		n4.n_2.g0(sqLiteDatabase.rawQuery(expiryString, null),
				new n4.m_2(store, 1));

		// This delete runs last, after the statement and the query above.
		sqLiteDatabase.compileStatement(
				"DELETE FROM events WHERE num_attempts >= 16")
				.execute();

		return null;
	}
}
