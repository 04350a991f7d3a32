// Stands in for ObjectBox's io.objectbox.EntityInfo (objectbox-java 2.x) under the name the code uses
// (mb.d_2): the generated metadata of one entity, with the five members the app's EntityInfo classes
// implement (g = id getter, h = all properties, i = entity class, j = entity name, k = cursor factory).
package mb;

public interface d_2<T> {
    ob.b_2<T> g();

    g_2<T>[] h();

    Class<T> i();

    String j();

    ob.a_2<T> k();
}
