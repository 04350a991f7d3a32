// Stand-in for Crashlytics' report with its session id and file (reports.SessionReport in this code).
package reports;

import java.io.File;

public final class SessionReport {
    private final String id;
    private final File file;

    public SessionReport(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
