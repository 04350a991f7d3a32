/*
 * Contract a call relies on to read a request's url and timeout and build it.
 */
package app.request;

import okhttp3.Request;
import okhttp3.RequestBody;

public interface RequestSpec<P extends RequestSpec> extends ParamSettable<P>, HeaderSettable<P> {
    String getUrl();

    RequestBody buildBody();

    int getTimeout();

    Request buildRequest();
}
