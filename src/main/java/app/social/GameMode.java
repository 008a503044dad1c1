/*
 * Selectable option pairing a mode number with a display name; getLabel returns that name, and the
 * selected flag is read and written through SelectableOption.
 */
package app.social;

import app.chat.base.SelectableOption;

public class GameMode implements SelectableOption {
    public int mode;
    public String name = "";
    public boolean selected;

    /**
     * Leaves mode 0 and name empty.
     */
    public GameMode() {
    }

    public GameMode(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * Static and independent of name: 2, 3 and 4 give "time", "individual" and "team"; every other
     * value, including 0 and negatives, gives "free".
     */
    public static String modeName(int mode) {
        switch (mode) {
            case 2:
                return "time";
            case 3:
                return "individual";
            case 4:
                return "team";
            default:
                return "free";
        }
    }

    @Override // SelectableOption
    public String getLabel() {
        return this.name;
    }

    @Override // SelectableOption
    public boolean isSelected() {
        return this.selected;
    }

    @Override // SelectableOption
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
