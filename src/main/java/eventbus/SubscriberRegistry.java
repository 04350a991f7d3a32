/*
 * Keeps a map from receiver objects to lists of SubscriberMethod entries, plus the last known
 * NetworkType. setNetworkType stores the new type, then hands each key's list to
 * postToSubscribers. That method filters each entry by its thread mode against the stored type.
 * invokeSubscriber then calls the entry's method by reflection on the key object, passing the type
 * when the method declares a compatible parameter.
 */
package eventbus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import model.NetworkType;

/**
 * Tracks the network state and invokes the subscriber methods
 * whose thread mode matches it.
 * */
public final class SubscriberRegistry {

    // Subscriber methods by the object they are invoked on
    public HashMap subscriptions=new HashMap();

    /**
     * Starts at NONE; setNetworkType overwrites it before any posting, so this value only matters
     * for direct calls to postToSubscribers.
     */
    public NetworkType networkType=NetworkType.NONE;

    /**
     * Invokes the subscriber methods in the list whose
     * thread mode matches the current network type.
     * */
    public void postToSubscribers(List subscribers,Object event){
        // A key with no list is skipped rather than failing.
        if(subscribers==null)return;
        for(Object method:subscribers){
            SubscriberMethod subscriberMethod=(SubscriberMethod)method;
            // For example, with MOBILE current, CURRENT, DATA and MOBILE entries run while ANY,
            // NONE and WIFI are skipped. With NONE current, CURRENT, ANY, NONE and MOBILE run.
            switch (subscriberMethod.threadMode){
                case CURRENT:{
                    invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                case ANY:{
                    if(networkType==NetworkType.WIFI || networkType==NetworkType.NONE)
                        invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                case DATA:{
                    if(networkType==NetworkType.MOBILE)
                        invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                case NONE:{
                    if(networkType==NetworkType.NONE)
                        invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                case WIFI:{
                    if(networkType==NetworkType.WIFI)
                        invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                case MOBILE:{
                    if(networkType==NetworkType.MOBILE || networkType==NetworkType.NONE)
                        invokeSubscriber(subscriberMethod,event,networkType);
                    break;
                }
                default:break;
            }
        }
    }

    public void invokeSubscriber(SubscriberMethod subscriberMethod,Object event,NetworkType networkType){
        Method method=subscriberMethod.method;
        try{
            if(subscriberMethod.eventType!=null) {
                // Uses the type's class, so a method whose parameter is NetworkType or a supertype
                // runs, while one taking, say, String is silently skipped.
                if (subscriberMethod.eventType.isAssignableFrom(this.networkType.getClass())) {
                    method.invoke(event, networkType);
                }
            }else{
                method.invoke(event);
            }
        }catch (Exception e){
            // Catching here lets the remaining subscribers in the loop still run when one fails,
            // including when its own exception arrives wrapped by reflection.
            e.printStackTrace();
        }
    }

    /**
     * This should be called when network is changed
     * */
    public void setNetworkType(NetworkType networkType) {
        Set events=subscriptions.keySet();
        // Must be assigned before posting, because postToSubscribers filters on this field.
        this.networkType=networkType;
        for(Object event:events){
            List subscribers=(List)subscriptions.get(event);
            postToSubscribers(subscribers,event);
        }
    }
}
