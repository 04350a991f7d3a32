/*
 * Handles two failure paths and one database lookup, picking one by kind and by which interface
 * method is called. accept reports the throwable as a failed payment verification (kind 0), or as
 * an email verification with no result (any other kind); the throwable itself is never passed on.
 * apply resolves a context id with n4.n_2.c0 and reports whether any events row carries that id.
 */
package app.account2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.functions.Consumer;

import com.galbeto.meetby.setting.FragmentSettingMain;

import app.ui.callbacks.SettingMainPasswordClickListener;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

public final class FailureOrVerifyCallback implements Consumer, n4.n_2.a_2 {
	public final int kind;
	public final Object target;
	public final Object arg;

	public FailureOrVerifyCallback(final int kind,
								   final Object target, final Object arg) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
	}

	@Override public final void accept(final Object par1) {
		switch (kind) {
			case 0:
				PaymentHelper paymentVerifier = (PaymentHelper) this.target;
				String str = (String) this.arg;
				Throwable tr = (Throwable) par1;
				// The -1 code with a null response matches what MultiListener reports when a
				// payment check response is null.
				paymentVerifier.notifyPurchaseResult(-1, PaymentHelper.PurchaseState.StateAppVerify,
						str, null);

				break;
			default:
				SettingMainPasswordClickListener listener = (SettingMainPasswordClickListener) this.target;
				QMUIBaseDialog verifyRequest = (QMUIBaseDialog) this.arg;
				Throwable tr2 = (Throwable) par1;
				FragmentSettingMain.handleEmailVerifyResult(listener.fragment,
						verifyRequest, null);
		}
	}

	@Override public final Object apply(final Object o) {
		final n4.n_2 store = (n4.n_2) this.target;
		final g4.s_2 transContext = (g4.s_2) this.arg;
		final SQLiteDatabase db = (SQLiteDatabase) o;
		store.getClass();

		Object o2 = Boolean.FALSE;

		final Long contextId = n4.n_2.c0(db,
				transContext);

		// With no id, no row can match, so FALSE is returned without running a query.
		if (contextId != null) {
			final Cursor cursor = store.b0().rawQuery(
					"SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
					new String[]{contextId.toString()});

			try {
				return cursor.moveToNext();
			} finally {
				cursor.close();
			}
		}

		return o2;
	}
}
