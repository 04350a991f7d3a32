/*
 * Performs one of several queued jobs chosen by an integer kind, with the three Object fields cast
 * to different types in each branch. Kind 1 cleans a parameter bundle, encodes it as a ParamsProto
 * and writes the bytes to the default_event_params table for an app id. Kind 2 readies the
 * measurement engine and processes an event. The default branch runs a session query for an asset
 * pack bundle and, when it returns true, posts a state update and refreshes the state source.
 */
package app.apiclient;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Iterator;

import jobs.IndexedRunnable;
import jobs.SessionQuery;

import measurement.EventData;
import measurement.EventParams;
import measurement.EventStore;
import measurement.MeasurementContext;
import measurement.MeasurementEngine;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.ProtoEncoder;

import packs.PackSessions;
import packs.PackStateHandler;

import proto.ParamProto;
import proto.ParamProtoBuilder;
import proto.ParamsProto;
import proto.ParamsProtoBuilder;

import support.Checks;

/**
 * Runnable whose work is chosen by {@code kind}; case 1 saves the default event parameters
 * of an app.
 */
public final class EventTask implements Runnable {
  /**
   * Picks the branch in run; values other than 0, 1 and 2 fall into the pack state branch, so the
   * fields must hold the types that branch casts to.
   */
  public final int kind;
  public final Object owner;
  public final Object name;
  public final Object payload;

  public EventTask(Object owner, Object name, Object payload, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.name = name;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:

        ((LifecycleFragment) payload).getClass();
        ((LifecycleFragment) payload).getClass();
        ((LifecycleFragment) payload).getClass();
        ((LifecycleFragment) payload).getClass();
        ((LifecycleFragment) payload).getClass();
        break;
      case 1: {
        MeasurementService service = (MeasurementService) owner;
        String id = (String) name;
        Bundle bundle = (Bundle) payload;
        EventStore store = service.engine.store;
        MeasurementEngine.checkInitialized(store);
        store.ensureThread();
        store.ensureInitialized();
        MeasurementContext context = store.context;
        Checks.checkNotEmpty(id);
        Checks.checkNotEmpty("dep");
        TextUtils.isEmpty("");
        // Copy the parameters, dropping null names and values
        EventParams params;
        // A null or empty bundle skips the loop and saves an empty parameter set, which still
        // produces a stored record.
        if (bundle != null && !bundle.isEmpty()) {
          Bundle copy = new Bundle(bundle);
          // The loop works on a copy, so the caller's bundle is left unchanged, and entries are
          // removed through the iterator to avoid a ConcurrentModificationException.
          Iterator<String> iterator = copy.keySet().iterator();
          while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
              context.logger().error.log("Param name can't be null");
              iterator.remove();
              continue;
            }
            // Each value is normalized first; one that normalizes to null is dropped with a
            // warning, otherwise the normalized value replaces the original under the same key.
            Object value = context.utils().normalizeValue(copy.get(key), key);
            if (value == null) {
              context.logger().warning.logArg(context.formatter.formatParamName(key), "Param value can't be null");
              iterator.remove();
              continue;
            }
            context.utils().putValue(copy, key, value);
          }
          params = new EventParams(copy);
        } else {
          params = new EventParams(new Bundle());
        }
        ProtoEncoder encoder = store.owner.encoder;
        MeasurementEngine.checkInitialized(encoder);
        ParamsProtoBuilder paramsBuilder = ParamsProto.newBuilder();
        paramsBuilder.ensureMutable();
        // The params message gets a long value of 0, then every remaining key becomes a named
        // ParamProto whose value the encoder sets from the bundle object.
        ParamsProto.setLongValue(0L, (ParamsProto) paramsBuilder.instance);

        for (String key : params.bundle.keySet()) {
          ParamProtoBuilder paramBuilder = ParamProto.newBuilder();
          paramBuilder.setName(key);
          Object obj = params.bundle.get(key);
          Checks.checkNotNull(obj);
          encoder.setParamValue(paramBuilder, obj);
          paramsBuilder.addParam(paramBuilder);
        }

        byte[] bytes = ((ParamsProto) paramsBuilder.build()).toByteArray();
        store.context.logger().verbose.logArgs(store.context.formatter.formatAppId(id), bytes.length,
            "Saving default event parameters, appId, data size");
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", id);
        contentValues.put("parameters", bytes);

        try {
          // Conflict mode 5 makes a row that conflicts with an existing one replace it rather than
          // fail.
          if (store.getDatabase().insertWithOnConflict(
              "default_event_params",
              null,
              contentValues,
              5 /* SQLiteDatabase.CONFLICT_REPLACE */)
              == -1) {
            store.context.logger().error.logArg(MeasurementLogger.wrapAppId(id), "Failed to insert default event parameters (got -1). appId");
          }
        } catch (SQLiteException e2) {
          // Database errors are logged rather than thrown, so the task ends normally without a
          // saved row.
          store.context.logger().error.logArgs(MeasurementLogger.wrapAppId(id), e2, "Error storing default event parameters. appId");
        }
        break;
      }
      // Kind 2 expects owner to be EventData, name a String and payload the MeasurementService;
      // ensureReady runs before processEvent.
      case 2:
        ((MeasurementService) payload).engine.ensureReady();
        ((MeasurementService) payload).engine.processEvent((EventData) owner, (String) name);
        break;
      default: {
        PackStateHandler handler = (PackStateHandler) owner;
        Bundle bundle = (Bundle) name;
        AssetPackState assetPackState = (AssetPackState) payload;
        PackSessions sessions = handler.sessions;
        SessionQuery query = new SessionQuery(sessions, bundle);
        sessions.getClass();
        // The query result is unboxed directly; only a true result posts an IndexedRunnable with
        // index 6 to the main handler and refreshes the state source.
        Boolean bool = (Boolean) sessions.execute(query);
        if (bool.booleanValue()) {
          handler.mainHandler.post(new IndexedRunnable(6, handler, assetPackState));
          handler.stateSource.get().refresh();
        }
        break;
      }
    }
  }

  // Same as above, but the first argument becomes the payload and the second the owner.
  public EventTask(Object payload, Object owner, String name, int kind) {
    // Only the parameter order differs from the first constructor, so the same run branches apply.
    this.kind = kind;
    this.payload = payload;
    this.owner = owner;
    this.name = name;
  }
}
