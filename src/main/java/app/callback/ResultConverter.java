/*
 * Another callback that switches on an integer type. apply turns database handles, statements,
 * cursors and session events into values; read parses report JSON; extract passes to a registrar
 * helper. Each cursor branch walks the rows with moveToNext and builds its whole result in memory
 * before returning.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import encoders.DataEncoder;
import encoding.SessionEncoding;
import json.ReportParser;
import jsonencoding.JsonEncoder;
import priority.PriorityMapping;
import report.ReportList;
import report.ThreadInfo;
import session.SessionEvent;
import sqlite.ResultInput;
import sqlite.Statement;
import transport.Transformer;
import useragent.VersionComponent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ResultConverter implements n4.n_2.a_2, VersionComponent.Extractor, ReportParser.ObjectReader, Transformer {
    public final int type;

    public ResultConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        Cursor cursor;
        d4.b_2 encoding;
        // Type 2 and any value above 5 reach the default branch, which expects a SessionEvent.
        switch(this.type) {
            case 0:
                ResultInput database = (ResultInput)input;
                // Type 0 ignores the database and returns null.
                result = null;
                break;

            case 1:
                result = ((Statement)input).executeUpdate();
                break;

            case 3:
                cursor = (Cursor)input;
                encoding = n4.n_2.t;
                // Reads column 0 of the first row only; with no rows the result is 0L rather than
                // null.
                result = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                break;

            case 4:
                cursor = (Cursor)input;
                encoding = n4.n_2.t;

                ArrayList<Object> contexts = new ArrayList<>();
                // Each row becomes one context: column 1 gives the name, column 2 an int mapped to
                // a priority, and column 3 optional Base64 extras. Column 0 is not read.
                while (cursor.moveToNext()) {
                    g4.s_2.Builder builder = g4.s_2.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null instead of decoding to an empty array; flag
                    // 0 is Base64.DEFAULT.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.build());
                }

                result = contexts;
                break;

            case 5:
                cursor = (Cursor)input;
                encoding = n4.n_2.t;

                ArrayList<byte[]> chunks = new ArrayList<>();
                int total = 0;
                // The first pass collects the blobs and sums their lengths, so the output array is
                // allocated once at its exact size.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    total += blob.length;
                }

                byte[] joined = new byte[total];
                int index = 0;
                int offset = 0;

                // For example, blobs of 3 and 2 bytes give a 5-byte array, with the second blob
                // copied at offset 3.
                while(index < chunks.size()) {
                    byte[] chunk = chunks.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                    ++index;
                }

                result = joined;
                break;

            default:
                SessionEvent event = (SessionEvent)input;
                DataEncoder encoder = SessionEncoding.ENCODER;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException is swallowed, so a failed encode returns whatever bytes were
                // written before the failure.
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                }

                result = stream.toByteArray();
                break;
        }

        return result;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object result;
        // Type 7 parses a single entry; every other type parses one thread object.
        switch(this.type) {
            case 7:
                result = ReportParser.parseEntry(reader);
                break;

            default:
                JsonEncoder encoder = ReportParser.ENCODER;
                ThreadInfo.Builder builder = new ThreadInfo.Builder();
                reader.beginObject();

                while(reader.hasNext()) {
                    String key = reader.nextName();
                    // Keys may arrive in any order, and unknown ones are skipped with skipValue,
                    // so extra fields do not stop the parse.
                    switch(key) {
                        case "frames":
                            ArrayList<Object> frames = new ArrayList<>();
                            reader.beginArray();

                            while(reader.hasNext()) {
                                frames.add(ReportParser.parseFrame(reader));
                            }

                            reader.endArray();
                            builder.frames = new ReportList<>(frames);
                            break;
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }

                            builder.name = name;
                            break;
                        case "importance":
                            builder.importance = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
                // build runs only after endObject; fields missing from the JSON are left as the
                // builder holds them.
                result = builder.build();
                break;
        }

        return result;
    }

    @Override
    public final String extract(Context context) {
        return FirebaseCommonRegistrar.d(context);
    }
}
