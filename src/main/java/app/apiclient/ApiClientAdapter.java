/*
 * Wraps a b_2 API object so calls go through BaseApiClient; enqueue hands each task to the wrapped
 * object's b method with 0 as the first argument and returns that same task.
 */
package app.apiclient;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

// Hands calls to the wrapped API object.
public final class ApiClientAdapter<O extends a_2.c_2> extends BaseApiClient {

    @NotOnlyInitialized public final b_2<O> googleApi;

    public ApiClientAdapter(b_2<O> googleApi) {
        this.googleApi = googleApi;
    }

    public final com.google.android.gms.common.api.internal.a_2 enqueue(com.google.android.gms.common.api.internal.a_2 task) {
        googleApi.b(0, task);
        return task;
    }
}
