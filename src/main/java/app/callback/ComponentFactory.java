/*
 * Gives each integer type a small callback for database, dependency-injection, JSON and transport
 * hooks. apply switches on the type to read values out of database handles and cursors, or to
 * encode a report as UTF-8 JSON bytes. create switches on the type to build either a
 * StateController or a DefaultAgentPublisher from a Container. read and extract pass straight to
 * static parsers and registrar helpers, while onEvent and accept ignore their input.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseCommonRegistrar;

import app.profile.ActivityLauncher;

import event.Event;
import event.EventListener;
import components.Container;
import components.Factory;
import io.reactivex.functions.Consumer;
import json.ReportParser;
import jsonencoding.JsonEncoder;
import report.Report;
import sqlite.ResultInput;
import state.StateConsumer;
import state.StateController;
import transport.Transformer;
import useragent.AgentPublisher;
import useragent.DefaultAgentPublisher;
import useragent.LibraryVersion;
import useragent.VersionComponent;
import useragent.VersionRegistry;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Set;

public final class ComponentFactory implements n4.n_2.a_2, EventListener, VersionComponent.Extractor, ReportParser.ObjectReader, Transformer, Consumer, Factory {
    public final int type;

    public ComponentFactory(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object input) {
        // Type 2 and any value above 5 reach the default branch, which expects a Report.
        int kind = this.type;
        boolean hasRows = false;
        switch(kind) {
            case 0:
                return ((ResultInput)input).listAttached();
            case 1:
                return ((ResultInput)input).getPath();
            case 3:
                Throwable error = (Throwable)input;
                d4.b_2 timeoutEncoding = n4.n_2.t;
                // Turns a timeout error into a SynchronizationException that keeps the original
                // error as its cause, so this branch never returns.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            case 4:
                Cursor countCursor = (Cursor)input;
                d4.b_2 countEncoding = n4.n_2.t;
                // Returns true only when the cursor holds at least one row; a count of zero gives
                // false.
                if (countCursor.getCount() > 0) {
                    hasRows = true;
                }

                return hasRows;
            case 5:
                Cursor longCursor = (Cursor)input;
                d4.b_2 longEncoding = n4.n_2.t;
                Long value = null;
                // Reads column 0 of the first row only, and an empty cursor gives null rather than
                // 0.
                if (longCursor.moveToNext()) {
                    value = longCursor.getLong(0);
                }

                return value;
            default:
                Report report = (Report)input;
                JsonEncoder encoder = ReportParser.ENCODER;
                StringWriter writer = new StringWriter();

                // An IOException from the encoder is swallowed, so a failed encode still returns
                // the bytes written before the failure, possibly an empty array.
                try {
                    encoder.encode(report, writer);
                } catch (IOException e) {
                }

                String json = writer.toString();
                // Naming UTF-8 keeps the byte form independent of the platform's default charset.
                Charset charset = Charset.forName("UTF-8");
                byte[] bytes = json.getBytes(charset);
                return bytes;
        }
    }

    @Override
    public Object create(Container container) {
        Context context;
        Set set;
        o8.b_2 provider;
        // Type 0 builds a StateController from the context, the app's persistence key, the
        // registered StateConsumer set and an AgentPublisher provider; any other type builds a
        // DefaultAgentPublisher.
        switch(this.type) {
            case 0:
                context = container.get(Context.class);
                String persistenceKey = container.get(FirebaseApp.class).getPersistenceKey();
                set = container.getSet(StateConsumer.class);
                provider = container.getProvider(AgentPublisher.class);
                return new StateController(context, persistenceKey, set, provider);
            default:
                set = container.getSet(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                VersionRegistry current = VersionRegistry.instance;
                // Reads the shared registry once without the lock. If it is null, the check is
                // repeated under the class lock before a registry is created, so callers that race
                // here all end up with one instance.
                if (current == null) {
                    synchronized(VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }

                    current = registry;
                }

                return new DefaultAgentPublisher(set, current);
        }
    }

    @Override
    public void onEvent(Event event) {
        // The event is ignored; the local value is read and not used.
        int flags = ActivityLauncher.NO_FLAGS;
    }

    @Override
    public void accept(Object input) {
        // The error is accepted and dropped.
        Throwable error = (Throwable)input;
    }

    @Override
    public Object read(JsonReader reader) {
        return ReportParser.parseFrame(reader);
    }

    @Override
    public String extract(Context context) {
        return FirebaseCommonRegistrar.c(context);
    }
}
