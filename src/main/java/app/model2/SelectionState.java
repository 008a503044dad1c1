/*
 * Three selection indexes that all start at -1, below any valid list position.
 */
package app.model2;

public class SelectionState {
    public int lastIndex = -1;
    public int maxIndex = -1;
    public int selectedIndex = -1;
}
