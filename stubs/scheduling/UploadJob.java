// Stand-in for Firebase datatransport's uploader (scheduling.UploadJob in this code): its event
// store, which can drop old events.
package scheduling;

public class UploadJob {
    public final Store store = new Store();

    public static class Store {
        public void cleanUp() {
        }
    }
}
