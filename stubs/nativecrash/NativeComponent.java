// Stand-in for Crashlytics' native crash component (nativecrash.NativeComponent in this code).
package nativecrash;

public interface NativeComponent {
}
