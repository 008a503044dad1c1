/*
 * Builds a plain TextView for each room label and records which position the tag layout reports as
 * selected, so callers can read the chosen label.
 */
package app.chat.create;

import com.brivotec.domain.RoomLabel;

import android.view.View;
import android.widget.TextView;

import com.brivotec.widget.flow.FlowLayout;
import com.brivotec.widget.flow.TagFlowLayout;

import app.tagflow.TagAdapter;

import java.util.Set;

import java.util.List;

/**
 * Room labels (countries) of the create/update room screens as single-choice tags: each label shows
 * its text, and the layout's selection is kept in selectedIndex.
 */
public class RoomLabelAdapter extends TagAdapter<RoomLabel> implements TagFlowLayout.OnSelectListener {
    /**
     * -1 means no label is chosen.
     */
    public int selectedIndex = -1;

    public RoomLabelAdapter(List<RoomLabel> list) {
        super(list);
    }

    public RoomLabel getSelectedLabel() {
        int index = this.selectedIndex;
        // Returns null when nothing is chosen or the index no longer fits the items, for example
        // index 3 after the list shrinks to 2 items.
        if (index < 0 || this.items == null || index >= this.items.size()) {
            return null;
        }
        return this.items.get(this.selectedIndex);
    }

    @Override
    public View getView(FlowLayout parent, int position, RoomLabel label) {
        TextView labelView = new TextView(parent.getContext());
        labelView.setText(label.labelText);
        return labelView;
    }

    @Override
    public void onSelected(Set<Integer> selectedPositions) {
        // Only one position is kept, and an empty set resets the choice to -1.
        this.selectedIndex = selectedPositions.isEmpty() ? -1 : selectedPositions.iterator().next();
    }

    @Override
    public void onMaxSelected(int maxSelectCount) {
    }
}
