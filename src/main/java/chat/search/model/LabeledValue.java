/*
 * Mutable pair of an int code and a String label, both public.
 */
package chat.search.model;

public class LabeledValue {
    public int code;
    public String label = "";

    public LabeledValue(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
