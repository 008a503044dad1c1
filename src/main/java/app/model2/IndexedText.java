/*
 * Pairs an int index with a text value, both set at construction.
 */
package app.model2;

public class IndexedText {
    public int index;
    public String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
