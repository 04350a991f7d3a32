// Stand-in for Play services' LifecycleFragment interface (app.apiclient.LifecycleHolder in this code).
package app.apiclient;

public interface LifecycleHolder {
}
