/*
 * Mutable box around one boolean flag, set at construction.
 */
package app.model2;

public class FlagHolder {
    public boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
