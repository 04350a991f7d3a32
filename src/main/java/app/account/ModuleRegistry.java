/*
 * Holds one module for each exact runtime class; registering the same class again replaces the
 * earlier instance, and a lookup by supertype returns null.
 */
package app.account;

import java.util.HashMap;

public final class ModuleRegistry {
    public HashMap<Class<? extends BaseManager>, BaseManager> moduleMap = new HashMap<>();


     public final synchronized <T extends BaseManager> void register(T m) {
         moduleMap.put(m.getClass(), m);
    }

     public final synchronized <T extends BaseManager> T get(Class<T> cls) {
        return (T)moduleMap.get(cls);
    }
}
