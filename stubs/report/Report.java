// Stand-in for Crashlytics' CrashlyticsReport (report.Report in this code).
package report;

public final class Report {
    public final String sdkVersion;

    public Report(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
