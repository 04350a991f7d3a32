// Stands in for ObjectBox's io.objectbox.internal.IdGetter (objectbox-java 2.x) under the name the code
// uses (ob.b_2). The app's id getters are empty (getId is never called), so it declares no member.
package ob;

public interface b_2<T> {
}
