/*
 * Serves as the error consumer for PackageRequestTask and also as a database step, reusing the
 * three fields differently in each method. accept logs a failed request and passes the throwable
 * on. apply runs tag as a statement, then runs callback as a query, then deletes events with 16 or
 * more attempts.
 */
package app.account2;

import android.database.sqlite.SQLiteDatabase;


import app.util2.Logger;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class PackageErrorCallback implements Consumer, n4.n_2.a_2 {
	public final String tag;
	public final Object callback;
	public final Object target;

	/**
	 * value is stored in callback, so the emitter or the query string is the second argument and
	 * the tag is the third.
	 */
	public PackageErrorCallback(final Object target,
								final Object value, final String s) {
		this.target = target;
		this.tag = s;
		this.callback = value;
	}

	@Override public final void accept(final Object o) {
		final PackageRequestTask task = (PackageRequestTask) this.target;
		final String str = this.tag;
		final ObservableEmitter emitter = (ObservableEmitter) this.callback;
		final Throwable tr = (Throwable) o;
		Logger.logDebug(task.service.tag, "request failed", str, tr.getMessage());
		final ObservableEmitter createEmitter = emitter;

		// The error is passed on only while the emitter is not disposed.
		if (!createEmitter.isDisposed()) {
			createEmitter.onError(tr);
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

		sqLiteDatabase.compileStatement(
				"DELETE FROM events WHERE num_attempts >= 16")
				.execute();

		return null;
	}
}
