/*
 * Creates one SubscriberRegistry per instance, and the nested Holder class creates a single shared
 * instance the first time Holder is used.
 */
package eventbus;

import android.app.Application;

public final class EventBus {

    public SubscriberRegistry registry;

    public Application application;

    public EventBus(){
        registry=new SubscriberRegistry();
    }

    /** Holds the shared instance. */
    public static final class Holder{
        public static final EventBus instance=new EventBus();
    }

}
