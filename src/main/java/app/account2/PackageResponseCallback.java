/*
 * Serves as the success consumer for PackageRequestTask, passing each PackageResp, together with
 * the task's service, parser, emitter and tag, to RequestSender.handleResponse. apply instead
 * treats the fields as an n4.n_2 store, SQL text, a metrics map and a builder. It runs the query
 * through n4.n_2.g0 with a MultiCallback2 of kind 4.
 */
package app.account2;

import android.database.sqlite.SQLiteDatabase;

import com.galbeto.pb.core.ProtocolCmd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class PackageResponseCallback implements Consumer, n4.n_2.a_2 {
	public final String tag;
	public final Object target;
	public final Object callback;
	public final Object parser;

	public PackageResponseCallback(final PackageRequestTask target,
								   final Parser parser, final ObservableEmitter callback, final String s) {
		this.target = target;
		this.parser = parser;
		this.callback = callback;
		this.tag = s;
	}

	@Override
	public final void accept(final Object o) throws InvalidProtocolBufferException {
		RequestSender.handleResponse(((PackageRequestTask) this.target).service,
				(ProtocolCmd.PackageResp) o, (Parser) this.parser,
				(ObservableEmitter) this.callback, this.tag);
	}

	@Override public final Object apply(final Object o) {
		final n4.n_2 store = (n4.n_2) this.target;
		final String querySql = this.tag;
		final Map metricsMap = (Map) this.parser;
		final j4.a_2.a_3 builder = (j4.a_2.a_3) this.callback;
		final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
		store.getClass();

		return (j4.a_2) n4.n_2.g0(
				sqLiteDatabase.rawQuery(querySql, new String[0]),
				new MultiCallback2(store, metricsMap, builder, 4)
		);
	}
}
