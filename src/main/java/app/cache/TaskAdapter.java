/*
 * Serves four unrelated callbacks from one held source object, which each method casts to a
 * different type: a bitmap-to-drawable transcode, cache file pruning after a success result, a
 * content query into a map, and a file extractor factory. Which methods can work depends on what
 * source was passed in. Calling a method whose cast does not match the source throws
 * ClassCastException.
 */
package app.cache;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import app.content.ContentMapLoader;
import app.extractor.ContextHolder;
import app.extractor.FileCache;
import app.extractor.FileExtractor;
import app.factory.InstanceFactory;
import app.tasks.SuccessCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskAdapter implements ResourceTranscoder, InstanceFactory, SuccessCallback
{
    public final Object source;

    public TaskAdapter(Object source)
    {
        this.source = source;
    }


    public TaskAdapter(Resources resources) {
        this.source = resources;
    }

    @Override
    public final Resource transcode(Resource toTranscode, Options options)
    {
        Resources resources = (Resources) this.source;
        // A null input yields null rather than a wrapped drawable.
        if (toTranscode == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }

    /** Drops cached files that are not listed and do not carry the current version. */
    @Override
    public final void onSuccess(Object obj) {
        FileCache fileCache = (FileCache) this.source;
        List list = (List) obj;
        // A file whose version equals currentVersion is kept even when its name is missing from
        // the list.
        int currentVersion = fileCache.versionProvider.currentVersion();
        ArrayList cacheFiles = fileCache.cacheFiles();
        int size = cacheFiles.size();
        for (int i = 0; i < size; i++) {
            File file = (File) cacheFiles.get(i);
            // The list holds bare file names, so each file is matched by getName, not by its path.
            if (!list.contains(file.getName()) && FileCache.versionOf(file) != currentVersion) {
                FileCache.deleteFile(file);
            }
        }
    }

    /** Reads the first two columns of every row into a key/value map. */
    public final Object queryMap() {
        ContentMapLoader loader = (ContentMapLoader) this.source;
        Cursor query = loader.contentResolver.query(loader.uri, ContentMapLoader.PROJECTION, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        // The finally block closes the cursor on every path after a non-null query, including the
        // empty case.
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Above 256 rows a HashMap sized to the row count with load factor 1.0 is used, so 300
            // rows give capacity 300. At 256 rows or fewer an ArrayMap is used, so 10 rows give an
            // ArrayMap of 10. A repeated key keeps the value from its last row.
            Map map = (count > 256 ? new HashMap(count, 1.0f) : new ArrayMap(count));
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            query.close();
        }
    }

    @Override
    public final Object create() {

        // Each call builds a new FileExtractor from the source's context.
        Context applicationContext = ((ContextHolder) (InstanceFactory) this.source).getContext();

        return new FileExtractor(applicationContext);
    }
}
