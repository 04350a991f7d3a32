package eventbus;

import java.lang.reflect.Method;

import model.ThreadMode;

/**
 * This class represents a subscriber method, the type of its parameter
 * (null if it takes none) and the thread mode that decides
 * for which network type it is invoked.
 * */
public final class SubscriberMethod {
    public Class<?> eventType;
    public Method method;
    public ThreadMode threadMode;
    /**
     * A null eventType marks a method that takes no argument; invokeSubscriber then calls it with
     * none.
     */
    public SubscriberMethod(Class<?> eventType,ThreadMode threadMode,Method method){
        this.eventType=eventType;
        this.threadMode=threadMode;
        this.method=method;
    }

}
