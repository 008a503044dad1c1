/*
 * Pairs a display label with the option detail it names.
 */
package app.model2;

public class OptionGroup {
    public OptionDetail detail;
    public String label;
}
