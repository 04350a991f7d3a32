// Stand-in for Firebase components' ComponentFactory (components.Factory in this code).
package components;

public interface Factory {
    Object create(Container container);
}
