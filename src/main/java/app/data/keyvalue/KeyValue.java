/*
 * Holds one pair of mutable public strings: a key and its value.
 */
package app.data.keyvalue;

public class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
