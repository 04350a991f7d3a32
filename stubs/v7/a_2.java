// Stand-in for Crashlytics' breadcrumb (v7.a_2 in this code).
package v7;

public final class a_2 {
    public final String text;

    public a_2(String text) {
        this.text = text;
    }
}
