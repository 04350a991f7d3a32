// Stand-in for RongCloud IMLib's internal SDK settings (renamed app.logging.AppContextHolder in
// this tree): whether the SDK runs in debug mode, off unless set.
package app.logging;

public final class AppContextHolder {
    public static final class Settings {
        public static final Settings instance = new Settings();
        public boolean debugEnabled;
    }
}
