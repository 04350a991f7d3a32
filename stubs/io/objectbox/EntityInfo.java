// Stands in for ObjectBox's io.objectbox.EntityInfo (objectbox-java 2.x): the generated metadata of one
// entity, with the five members the app's EntityInfo classes implement.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    IdGetter<T> getIdGetter();

    Property<T>[] getAllProperties();

    Class<T> getEntityClass();

    String getEntityName();

    CursorFactory<T> getCursorFactory();
}
