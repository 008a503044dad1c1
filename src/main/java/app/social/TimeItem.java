package app.social;

import app.chat.base.SelectableOption;
import app.parser.AppUtils;

public class TimeItem implements SelectableOption {
    public final long timestamp;
    public String text = "";
    public boolean selected;

    /**
     * Text is formatted once here (the duration in seconds as minutes or hours); timestamp is
     * final, so only a direct write to text can make the two disagree.
     */
    public TimeItem(long timestamp) {
        this.timestamp = timestamp;
        this.text = AppUtils.formatDurationMinutes(this.timestamp);
    }

    @Override // SelectableOption
    public String getLabel() {
        return this.text;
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
