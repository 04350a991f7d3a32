/*
 * Routes callbacks from several libraries through one class, using first as the kind selector and
 * second and last as the objects each branch casts. accept finishes a payment check (kind 0) or an
 * email verification with its RspRet (any other kind). execute either returns uploader.c.l for a
 * context (kind 2), or passes each map entry to uploader2.i.B with INVALID_PAYLOD (any other
 * kind). e and onComplete ignore the kind.
 */
package app.account2;

import android.content.Intent;

import io.reactivex.functions.Consumer;

import com.galbeto.meetby.setting.FragmentSettingMain;
import com.galbeto.pb.core.ProtocolCommon;
import com.galbeto.pb.core.ProtocolPurchase;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.Map;
import java.util.Set;

import app.ui.callbacks.SettingMainPasswordClickListener;
import app.util2.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

public final class MultiListener implements Consumer, guard.SyncGuard.Section, o8.a_2.a_3, tasks.OnCompleteListener {
	public final int first;
	public final Object second, last;

	/**
	 * The parameter named first is stored in second, and n is the kind.
	 */
	public MultiListener(final int n, final Object first, final Object last) {
		this.first = n;
		this.second = first;
		this.last = last;
	}

	@Override
	public final void accept(final Object par1) {
		switch (first) {
			case 0:
				PaymentHelper verifier = (PaymentHelper) this.second;
				String orderId = (String) this.last;
				ProtocolPurchase.CheckPaymentResp resp = (ProtocolPurchase.CheckPaymentResp) par1;

				// A null response is reported as code -1 and still reaches notifyPurchaseResult,
				// with resp passed as null.
				final int result = (resp != null) ? resp.getRet().getRetCode()
						: -1;
				Logger.logDebug(verifier.tag, "CheckPaymentReq result, errorCode:",
						result);

				// The result is applied only on code 0, but notifyPurchaseResult runs for every code.
				if (result == 0) {
					verifier.applyPaidInfo(resp.getResult());
				}
				verifier.notifyPurchaseResult(result,
						PaymentHelper.PurchaseState.StateAppVerify, orderId, resp);

				break;
			default:
				SettingMainPasswordClickListener listener = (SettingMainPasswordClickListener) second;
				QMUIBaseDialog verifyRequest = (QMUIBaseDialog) last;
				ProtocolCommon.RspRet rspRet = (ProtocolCommon.RspRet) par1;
				FragmentSettingMain.handleEmailVerifyResult(listener.fragment,
						verifyRequest, rspRet);
		}
	}

	@Override public final Object execute() {
		switch (first) {
			case 2:
				m4.j_2 uploader = (m4.j_2) second;
				g4.s_2 transContext = (g4.s_2) last;
				return uploader.c
						.l(transContext);
			default:
				m4.j_2 uploader2 = (m4.j_2) second;
				Map anyMap = (Map) last;
				uploader2.getClass();

				// Each entry's value must be a non-null Integer, because it is cast and unboxed.
				// The method returns null after all entries are handled.
				for (final Map.Entry entry : (Set<Map.Entry>) anyMap.entrySet()) {
					uploader2.i.B(
							((Integer) entry.getValue()).intValue(),
							j4.c_2.a_2.INVALID_PAYLOD,
							(String) entry.getKey());
				}

				return null;
		}
	}

	@Override public final void e(final o8.b_2 t) {
		final o8.a_2.a_3 firstHandler = (o8.a_2.a_3) second;
		final o8.a_2.a_3 secondHandler = (o8.a_2.a_3) last;
		// firstHandler runs before secondHandler, and an exception thrown by the first stops the
		// second from running.
		firstHandler.e(t);
		secondHandler.e(t);
	}

	@Override public final void onComplete(final tasks.Task request) {
		EnhancedIntentService.a((EnhancedIntentService) second, (Intent) last, request);
	}
}
