// Stand-in for Crashlytics' report with its session id and file (reports.SessionReport in this
// code).
package reports;

import java.io.File;

public interface SessionReport {
    String getId();

    File getFile();
}
