// Stand-in for NetStatusBus's NetworkType (the network-state bus whose registry is copied in eventbus/).
package model;

public enum NetworkType {
    NONE, WIFI, MOBILE
}
