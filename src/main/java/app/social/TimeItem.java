package app.social;

import app.chat.base.SelectableOption;
import app.parser.AppUtils;

public class TimeItem implements SelectableOption {
    public final long time;
    public String text = "";
    public boolean selected;

    /**
     * Text is formatted once here; time is final, so only a direct write to text can make the two
     * disagree.
     */
    public TimeItem(long time) {
        this.time = time;
        this.text = AppUtils.formatTime(this.time);
    }

    @Override // SelectableOption
    public String getText() {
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
