// Stand-in for Crashlytics' report sender (reports.ReportSender in this code).
package reports;

public class ReportSender {
}
