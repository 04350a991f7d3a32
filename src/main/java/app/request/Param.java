package app.request;

/**
 * One form field: a name, its value and whether both are already URL-encoded.
 */
public final class Param {
    public final String name;
    public final Object value;
    public final boolean encoded;

    public Param(String name, Object value) {
        this(name, value, false);
    }

    public Param(String name, Object value, boolean encoded) {
        this.name = name;
        this.value = value;
        this.encoded = encoded;
    }
}
