// Stand-in for NetStatusBus's ThreadMode: which network types a subscriber method is called for
// (see eventbus.SubscriberRegistry.postToSubscribers).
package model;

public enum ThreadMode {
    CURRENT, ANY, DATA, NONE, WIFI, MOBILE
}
