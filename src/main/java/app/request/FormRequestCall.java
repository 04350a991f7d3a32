/*
 * Call over a PostRequest that appends form fields to the request's lazily created parameter list.
 */
package app.request;

import java.util.ArrayList;

public final class FormRequestCall extends RequestCall<PostRequest, FormRequestCall> {

    public FormRequestCall(PostRequest request) {
        super(request);
    }

    /**
     * Value comes before key. A null value becomes empty, and repeated keys are all kept.
     */
    public final void addParam(String value, String key) {
        PostRequest postRequest = request;

        if (value == null) {
            value = "";
        }
        Param param = new Param(key, value);
        ArrayList<Param> params;
        if ((params = postRequest.params) == null) {
            params = new ArrayList<>();
            postRequest.params = params;
        }
        params.add(param);
    }
}
