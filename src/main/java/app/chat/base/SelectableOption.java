/*
 * An option that a list can show by its label and mark as selected.
 */
package app.chat.base;

public interface SelectableOption {
    String getLabel();

    boolean isSelected();

    void setSelected(boolean selected);
}
