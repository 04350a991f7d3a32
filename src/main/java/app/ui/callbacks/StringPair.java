/*
 * Mutable holder for two strings, a key and a value, both set by the constructor.
 */
package app.ui.callbacks;

public final class StringPair {

    public String key;
    public String value;

    public StringPair(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }
}
