// Stand-in for Play Core's asset-pack service callback (app.extractor.ServiceCallback in this code):
// completes the task source when the service answers.
package app.extractor;

import tasks.TaskCompletionSource;

public class ServiceCallback<T> {
    public final ServiceClient client;
    public final TaskCompletionSource<T> source;

    public ServiceCallback(ServiceClient client, TaskCompletionSource<T> source) {
        this.client = client;
        this.source = source;
    }

    public void onResult(T result) {
        source.setResult(result);
    }

    public void onError(int errorCode) {
        source.setException(new ExtractionException("Asset pack service error", errorCode));
    }
}
