// Stand-in for the component factory Play Core carries (app.factory.InstanceFactory in this code).
package app.factory;

public interface InstanceFactory {
    Object create();
}
