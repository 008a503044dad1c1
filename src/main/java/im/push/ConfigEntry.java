/*
 * Mutable pair that ties a string key to an integer value.
 */
package im.push;

public class ConfigEntry {
    public String key;
    public int value;

    public ConfigEntry(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
