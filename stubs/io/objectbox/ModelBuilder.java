// Stands in for ObjectBox's io.objectbox.ModelBuilder (objectbox-java 2.x), in the form the generated
// schema code (app.sync.SyncSchema) uses to describe the entities: public "last" id fields, an inner
// EntityBuilder it creates itself and PropertyBuilder fields it writes directly. build() writes the
// entities with their properties' ids, types and flags into a byte array of this stand-in's own format
// (not FlatBuffers); BoxStoreBuilder reads each entity's id property from it. Uids are not needed.
package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelBuilder {
    /** Property flag of the id property. */
    static final int ID = 1;

    private final List<EntityBuilder> entities = new ArrayList<>();
    public Integer lastEntityId, lastIndexId, lastRelationId;
    public long lastEntityUid, lastIndexUid, lastRelationUid;

    public byte[] build() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(entities.size());
            for (EntityBuilder e : entities) {
                out.writeUTF(e.name);
                out.writeInt(e.properties.size());
                for (PropertyBuilder p : e.properties) {
                    out.writeUTF(p.name);
                    out.writeInt(p.type);
                    out.writeInt(p.id);
                    out.writeInt(p.propertyFlags);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads a model written by build(): entity name to the id of its ID-flagged property. */
    static Map<String, Integer> idProperties(byte[] model) {
        Map<String, Integer> ids = new HashMap<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            for (int e = in.readInt(); e > 0; e--) {
                String entity = in.readUTF();
                for (int p = in.readInt(); p > 0; p--) {
                    in.readUTF();
                    in.readInt();
                    int id = in.readInt();
                    if ((in.readInt() & ID) != 0) ids.put(entity, id);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a model built by ModelBuilder", e);
        }
        return ids;
    }

    public class EntityBuilder {
        final String name;
        final List<PropertyBuilder> properties = new ArrayList<>();

        public EntityBuilder(String name) {
            this.name = name;
            entities.add(this);
        }

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder setDefaultFlags() {
            return this;
        }

        public PropertyBuilder property(int type, String name) {
            finishProperty();
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public ModelBuilder entityDone() {
            finishProperty();
            return ModelBuilder.this;
        }

        private void finishProperty() {
            if (!properties.isEmpty()) properties.get(properties.size() - 1).finished = true;
        }
    }

    public static class PropertyBuilder {
        final String name;
        final int type;
        int id;
        boolean finished;
        public int propertyFlags;
        public int indexId;
        public long indexUid;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            ensureNotFinished();
            this.propertyFlags = flags;
            return this;
        }

        /** A property is finished once the next one starts or its entity is done. */
        public void ensureNotFinished() {
            if (finished) throw new IllegalStateException("Already finished");
        }
    }
}
