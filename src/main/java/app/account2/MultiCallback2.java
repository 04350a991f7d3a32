/*
 * Dispatches RxJava callbacks and database row readers on kind, recasting the three Object fields
 * in each branch. accept reports a picture upload failure (kind 0), caches a data sync response on
 * the io scheduler and reports back on the main thread (kind 1), or stores a batch user info
 * response and lets queued updates flush (any other kind). apply either turns event rows into
 * objects appended to the given list (kind 3), or groups dropped-event counts per backend and
 * builds a j4.a_2 from them, the upload times, the storage size and store2.s (any other kind).
 */
package app.account2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.callback.ResultConverter;
import app.util2.Logger;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolSync;
import com.galbeto.pb.core.ProtocolUser;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sync.SyncBatch;
import sync.SyncHandler;
import sync.SyncRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class MultiCallback2 implements Consumer, n4.n_2.a_2 {
	public final int kind;
	public final Object target;
	public final Object callback;
	public final Object arg;

	public MultiCallback2(Object target, Object arg, Object callback, int kind) {
		this.kind = kind;
		this.target = target;
		this.arg = arg;
		this.callback = callback;
	}

	@Override public final void accept(final Object par1) {
		switch (kind) {
		case 0:
			PictureUploadTask task = (PictureUploadTask) this.target;
			String tag = (String) this.arg;
			ObservableEmitter emitter = (ObservableEmitter) this.callback;
			Throwable tr = (Throwable) par1;
			Logger.logDebug(task.service.tag, "request failed", tag,
					tr.getMessage());
			// The throwable is passed on only while the emitter is not disposed. Otherwise the
			// failure is only logged.
			if (!emitter.isDisposed()) {
				emitter.onError(tr);
			}
			break;
		case 1:
			DataSyncManager syncManager = (DataSyncManager) this.target;
			SyncRequest req = (SyncRequest) this.arg;
			SyncBatch batch = (SyncBatch) this.callback;
			ProtocolSync.DataSyncResp resp = (ProtocolSync.DataSyncResp) par1;
			syncManager.getClass();

			// A null response, or one for another sync type, ends this sync by clearing
			// req.syncing, and nothing is cached.
			if (resp == null || resp.getSyncType() != req.type) {
				req.syncing = false;

				return;
			}
			// The version is copied once, so the cache writer and the success consumer get the
			// same number.
			final long l = batch.version;

			if (resp.getSyncType() != req.type) {
				Logger.logDebug(syncManager.tag, "syncSeverCmdList invalid syncType",
						"req syncType", req.type, " resp syncType",
						resp.getSyncType());
			}

			// The handler sits behind a Reference, so a missing or cleared reference gives
			// CacheWriteTask a null handler.
			Reference handlerRef = req.handler;
			SyncHandler handler = (handlerRef == null) ? null : (SyncHandler) handlerRef.get();
			CacheWriteTask writeTask = new CacheWriteTask(handler, resp.getCmdList()
					.toByteArray(), req.type, l);
			Observable create = Observable.create(writeTask);
			Scheduler scheduler = Schedulers.io();

			if (scheduler == null) {
				throw new NullPointerException("scheduler is null");
			}
			Observable subscribeOn = create.subscribeOn(scheduler);

			// Subscription and disposal both run on the io scheduler, while the success and error
			// consumers run on the main thread.
			Observable observable = subscribeOn.unsubscribeOn(scheduler)
					.observeOn(AndroidSchedulers.mainThread());
			SyncSuccessConsumer onSuccess = new SyncSuccessConsumer(syncManager, req, l,
					resp);
			SyncErrorConsumer onError = new SyncErrorConsumer(syncManager, req, 1);
			observable.subscribe(onSuccess, onError);

			break;
		default:
			SyncManager userManager = (SyncManager) this.target;
			List users = (List) this.arg;
			SyncManager.SyncMarker userCallback = (SyncManager.SyncMarker) this.callback;
			ProtocolUser.BatchUpdateUserInfoResp resp2 = (ProtocolUser.BatchUpdateUserInfoResp) par1;

			// Only a non-null response with a non-null list is stored and reported. On both paths
			// updatePending is cleared before flushUpdates runs.
			if ((resp2 != null) && (resp2.getUserInfosList() != null)) {
				userManager.getClass();

				// The list is sized from the requested users but filled from the response, so its
				// length follows the response.
				List usersCopy = new ArrayList(users.size());

				for (ProtocolUser.UserInfo pbUser : resp2.getUserInfosList()) {
					usersCopy.add(new DCUserInfo(pbUser));
				}
				userManager.getUserBox().put(usersCopy);
				userManager.removeUpdates(users);

				if (userCallback != null) {
					userCallback.onUsersLoaded((ArrayList) usersCopy);
				}
			}
			userManager.updatePending = false;
			userManager.flushUpdates();
		}
	}

	@Override public final Object apply(final Object argument) {
		switch (kind) {
		// Kind 3 reads each row of the events query into a builder, and column 7 decides where the
		// payload bytes come from. Results go into events, not the return value, which is null for
		// this kind.
		case 3:
			n4.n_2 store = (n4.n_2) this.target;
			List events = (List) this.arg;
			g4.s_2 context = (g4.s_2) this.callback;
			Cursor query1 = (Cursor) argument;
			store.getClass();

			while (query1.moveToNext()) {
				long id1 = query1.getLong(0);
				// Any nonzero value in column 7 counts as an inline payload, so 2 is treated the
				// same as 1.
				int orDefault = (query1.getInt(7) == 0) ? 0 : 1;
				g4.h_2.a_2 localBuilder = new g4.h_2.a_2();
				localBuilder.f = new HashMap();
				localBuilder.d(query1.getString(1));
				localBuilder.d = query1.getLong(2);
				localBuilder.e = query1.getLong(3);
				g4.m_2 payload;

				// inline payloads are stored in the row, others in event_payloads
				if (orDefault != 0) {
					String i = query1.getString(4);
					payload = new g4.m_2(i == null ? n4.n_2.t
							: new d4.b_2(i), query1.getBlob(5));
				} else {
					String str = query1.getString(4);
					// Non-inline payloads come from every event_payloads row for this event id, in
					// sequence_num order, passed with ResultConverter(5) to n4.n_2.g0.
					payload = new g4.m_2(str == null ? n4.n_2.t
							: new d4.b_2(str),
							(byte[]) n4.n_2.g0(
									store.b0()
											.query("event_payloads",
													new String[]{"bytes"},
													"event_id = ?",
													new String[]{String
															.valueOf(id1)},
													null, null, "sequence_num"),
									new ResultConverter(5)));
				}
				localBuilder.c(payload);

				if (!query1.isNull(6)) {
					localBuilder.b = query1.getInt(6);
				}
				g4.h_2 build = localBuilder.b();
				events.add(new n4.b_2(id1, context, build));
			}
			break;
		default:
			n4.n_2 store2 = (n4.n_2) this.target;
			Map countMap = (Map) this.arg;
			j4.a_2.a_3 builder = (j4.a_2.a_3) this.callback;
			Cursor query = (Cursor) argument;
			store2.getClass();

			j4.c_2.a_2 unknownReason = j4.c_2.a_2.REASON_UNKNOWN;

			// Each row gives a backend name in column 0, a numeric reason code in column 1 and a
			// count in column 2.
			while (query.moveToNext()) {
				String backendName = query.getString(0);
				int i2 = query.getInt(1);
				j4.c_2.a_2 reason;

				// Codes 1 to 6 map to MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG,
				// MAX_RETRIES_REACHED, INVALID_PAYLOD and SERVER_ERROR. Code 0 and any other value
				// become REASON_UNKNOWN. For example, 3 gives PAYLOAD_TOO_BIG, while 9 or -1 also
				// goes to k4.a_2.a.
				if (i2 != 0) {
					if (i2 != 1) {
						if (i2 != 2) {
							if (i2 != 3) {
								if (i2 != 4) {
									if (i2 != 5) {
										if (i2 != 6) {
											k4.a_2.a(i2, "SQLiteEventStore",
													"%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
											reason = unknownReason;
										} else {
											reason = j4.c_2.a_2.SERVER_ERROR;
										}
									} else {
										reason = j4.c_2.a_2.INVALID_PAYLOD;
									}
								} else {
									reason = j4.c_2.a_2.MAX_RETRIES_REACHED;
								}
							} else {
								reason = j4.c_2.a_2.PAYLOAD_TOO_BIG;
							}
						} else {
							reason = j4.c_2.a_2.CACHE_FULL;
						}
					} else {
						reason = j4.c_2.a_2.MESSAGE_TOO_OLD;
					}
				} else {
					reason = unknownReason;
				}
				long count = query.getLong(2);

				// Counts are grouped by backend name in the caller's countMap. A backend seen in
				// two rows gets two entries in its list, not a summed count.
				if (!countMap.containsKey(backendName)) {
					countMap.put(backendName, new ArrayList());
				}
				((List) countMap.get(backendName)).add(new j4.c_2(count, reason));
			}

			// Every backend in countMap, including any the caller put there before this query,
			// adds one j4.d_2 entry to builder.b.
			for (Map.Entry entry : (Set<Map.Entry>) countMap.entrySet()) {
				int maxLogDroppedEvents = j4.d_2.c;
				new ArrayList();
				builder.b.add(new j4.d_2((String) entry.getKey(),
						Collections.unmodifiableList((List) entry.getValue())));
			}

			long now = store2.clock.getTime();
			SQLiteDatabase db2 = store2.b0();
			// last_metrics_upload_ms is read inside a transaction and passed to j4.f_2 together
			// with now.
			db2.beginTransaction();
			j4.f_2 metricsState;

			try {
				Cursor cursor = db2.rawQuery(
						"SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
						new String[0]);

				try {
					// The table must hold at least one row. The result of moveToNext is ignored,
					// and getLong on an empty cursor throws, so the transaction is never marked
					// successful and endTransaction rolls it back.
					cursor.moveToNext();
					long prevLastUploadMs = cursor.getLong(0);
					metricsState = new j4.f_2(prevLastUploadMs, now);
				} finally {
					cursor.close();
				}
				db2.setTransactionSuccessful();
			} finally {
				db2.endTransaction();
			}
			builder.a = metricsState;

			long pageCount;
			try (SQLiteStatement statement = store2.b0().compileStatement("PRAGMA page_count")) {
				pageCount = statement.simpleQueryForLong();
			}
			long pageSize;
			try (SQLiteStatement statement = store2.b0().compileStatement("PRAGMA page_size")) {
				pageSize = statement.simpleQueryForLong();
			}
			// The database size in bytes is page_size times page_count. For example, 4096-byte
			// pages times 250 pages gives 1,024,000.
			j4.e_2 pageInfo = new j4.e_2(pageSize * pageCount,
					n4.e_2.a.b);
			builder.c = new j4.b_2(pageInfo);
			builder.d = store2.s.get();

			return new j4.a_2(builder.a,
					Collections.unmodifiableList(builder.b), builder.c,
					builder.d);
		}

		return null;
	}
}
