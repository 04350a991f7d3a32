// Stand-in for Crashlytics' report thread (report.ThreadInfo in this code): name, importance and frames.
package report;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ReportList<Object> frames;

    ThreadInfo(String name, int importance, ReportList<Object> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public static final class Builder {
        public String name;
        public int importance;
        public ReportList<Object> frames;

        public ThreadInfo build() {
            // An unset importance builds as 0 here; the Crashlytics builder throws instead.
            if (name == null || frames == null) throw new IllegalStateException("Missing required properties: name, frames");
            return new ThreadInfo(name, importance, frames);
        }
    }
}
