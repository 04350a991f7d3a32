// Stand-in for Crashlytics' report sender (reports.ReportSender in this code); no reports are sent
// from this build.
package reports;

public final class ReportSender {
}
