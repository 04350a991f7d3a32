// Stand-in for Firebase datatransport's store producer (eventstore.StoreQuery in this code): a value
// read from the event store.
package eventstore;

import java.util.concurrent.Callable;

public final class StoreQuery {
    private final Callable<Object> producer;

    public StoreQuery(Callable<Object> producer) {
        this.producer = producer;
    }

    public Object load() {
        try {
            return producer.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
