/*
 * Serves several callback interfaces from one class; only apply switches on the type. Type 0
 * reports whether a database handle is enabled, and any other type advances a cursor and reports
 * whether a row was there. process returns a registrar's component list, read and extract pass to
 * static helpers, and onError and e do nothing.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarProcessor;
import json.ReportParser;
import sqlite.ResultInput;
import transport.ErrorListener;
import useragent.VersionComponent;

import java.util.List;

public final class TypedAdapter implements n4.n_2.a_2, ErrorListener, VersionComponent.Extractor, RegistrarProcessor, o8.a_2.a_3, ReportParser.ObjectReader {
    public final int type;

    public TypedAdapter(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        boolean flag;
        switch(this.type) {
            case 0:
                flag = ((ResultInput)input).isEnabled();
                break;
            default:
                // Each call moves the cursor forward one row, so repeated calls on the same cursor
                // step through it until false.
                flag = ((Cursor)input).moveToNext();
        }

        return flag;
    }

    @Override
    public final List process(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final Object read(JsonReader reader) {
        return ReportParser.parseFrame(reader);
    }

    @Override
    public final String extract(Context context) {
        return FirebaseCommonRegistrar.b(context);
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void e(o8.b_2 provider) {
    }
}
