package app.request;

import xc.v_2;
import xc.y_2;

/**
 * Contract for a request that builds its body and final request, where P is the concrete request
 * type.
 */
public interface RequestSpec<P extends RequestSpec> extends ParamSettable<P>, HeaderSettable<P> {
    String getUrl();

    y_2 buildBody();

    int getTimeout();

    v_2 buildRequest();
}
