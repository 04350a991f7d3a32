// Stand-in for Crashlytics' native component proxy (nativecrash.NativeComponentProxy in this code):
// holds the native component once it is provided.
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
