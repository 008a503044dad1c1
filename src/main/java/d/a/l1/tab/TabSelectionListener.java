/*
 * A single no-argument callback, onSelected, for reacting when a tab is selected.
 */
package d.a.l1.tab;

public interface TabSelectionListener {
    void onSelected();
}
