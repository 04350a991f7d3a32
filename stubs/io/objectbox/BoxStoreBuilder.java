// Stands in for ObjectBox's io.objectbox.BoxStoreBuilder (objectbox-java 2.x): configures and opens a
// store (here the in-memory BoxStore) from the model bytes and the entities' EntityInfo.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final byte[] model;
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private File baseDirectory = new File("objectbox");
    private String name = "objectbox";

    public BoxStoreBuilder(byte[] model) {
        if (model == null) throw new IllegalArgumentException("Model may not be null");
        this.model = model;
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    /** As in ObjectBox, stores live under the app's files dir, in objectbox/&lt;name&gt;. */
    public BoxStoreBuilder androidContext(Object context) {
        baseDirectory = new File(((Context) context).getFilesDir(), "objectbox");
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStore build() {
        return BoxStore.open(new File(baseDirectory, name).getAbsolutePath(), entities,
                ModelBuilder.idProperties(model));
    }
}
