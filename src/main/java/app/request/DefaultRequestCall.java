/*
 * Request call specialized for a DefaultRequestSpec, with no extra behaviour.
 */
package app.request;

public final class DefaultRequestCall extends RequestCall<DefaultRequestSpec, DefaultRequestCall> {
    public DefaultRequestCall(DefaultRequestSpec request) {
        super(request);
    }
}
