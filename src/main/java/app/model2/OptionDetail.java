/*
 * Price, title and subtitle texts for one option, all kept as strings.
 */
package app.model2;

public class OptionDetail {
    public String price;
    public String subtitle;
    public String title;
}
