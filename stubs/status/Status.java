// Stand-in for Play Core's module status (status.Status in this code): a status code and its module.
package status;

public class Status {
    public final int code;
    public final String moduleName;

    public Status(int code, String moduleName) {
        this.code = code;
        this.moduleName = moduleName;
    }
}
