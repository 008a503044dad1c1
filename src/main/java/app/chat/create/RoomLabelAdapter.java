package app.chat.create;

import com.brivotec.domain.RoomLabel;

import app.widgets.adapter.BaseListAdapter;

import java.util.List;

public class RoomLabelAdapter extends BaseListAdapter<RoomLabel> {
    /**
     * -1 means nothing is selected.
     */
    public int selectedIndex = -1;

    public RoomLabelAdapter(List<RoomLabel> list) {
        super(list);
    }

    public RoomLabel getSelectedLabel() {
        int index = this.selectedIndex;
        // A negative or out-of-range index gives null instead of throwing.
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return (RoomLabel) getItem(this.selectedIndex);
    }
}
