// Stand-in for Crashlytics' native component (nativecrash.NativeComponent in this code).
package nativecrash;

public interface NativeComponent {
}
