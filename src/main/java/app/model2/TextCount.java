/*
 * Pairs a text starting as "" with an int count.
 */
package app.model2;

public class TextCount {
    public int count;
    public String text = "";
}
