// Stand-in for Firebase components' ComponentContainer (components.Container in this code).
package components;

import java.util.Set;

public interface Container {
    <T> T get(Class<T> type);

    <T> Set<T> getSet(Class<T> type);

    <T> o8.b_2 getProvider(Class<T> type);
}
