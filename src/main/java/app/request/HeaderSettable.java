/*
 * Header setter that returns the request so calls can be chained.
 */
package app.request;

public interface HeaderSettable<P extends RequestSpec> {
    AbstractRequest addHeader(String key, String val);
}
