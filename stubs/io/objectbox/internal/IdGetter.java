// Stands in for ObjectBox's io.objectbox.internal.IdGetter (objectbox-java 2.x). The app's id getters
// are empty (getId is never called), so it declares no member.
package io.objectbox.internal;

public interface IdGetter<T> {
}
