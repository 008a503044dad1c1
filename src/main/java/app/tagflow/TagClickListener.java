package app.tagflow;

import android.view.View;

import com.brivotec.widget.flow.TagFlowLayout;
import com.brivotec.widget.flow.TagView;

import app.wall.girl.holder.FlowTagClickListener;

import java.util.HashSet;

/**
 * Click handler for one tag. It updates the layout's checked set, notifies the select listener,
 * then forwards the click.
 */
public class TagClickListener implements View.OnClickListener {

    public final TagFlowLayout flowLayout;
    public final TagView tagView;
    public final int position;

    public TagClickListener(TagFlowLayout flowLayout, TagView tagView, int position) {
        this.flowLayout = flowLayout;
        this.tagView = tagView;
        this.position = position;
    }

    /**
     * checkedPositions must hold child indexes, because getChildAt is called with them.
     */
    @Override
    public void onClick(View v) {
        // Breaking out of this block skips the selection update and onSelected, but the click is
        // still forwarded below.
        select:
        {
            if (!tagView.isChecked()) {
                // Only when exactly one tag is already checked under a limit of 1. Here a tap on
                // another tag moves the check instead of hitting the limit.
                if (flowLayout.maxSelectCount == 1 && flowLayout.checkedPositions.size() == 1) {
                    // single selection: move the check from the previous tag to this one
                    Integer previous = flowLayout.checkedPositions.iterator().next();
                    TagView previousView = (TagView) flowLayout.getChildAt(previous);
                    flowLayout.setChildUnChecked(previous, previousView);
                    flowLayout.setChildChecked(position, tagView);
                    // The previous position is removed here and the new one is added below, so the
                    // set keeps exactly one entry.
                    flowLayout.checkedPositions.remove(previous);
                } else {
                    // A maxSelectCount of zero or less means there is no limit.
                    if (flowLayout.maxSelectCount > 0) {
                        int size = flowLayout.checkedPositions.size();
                        int maxSelectCount = flowLayout.maxSelectCount;
                        if (size >= maxSelectCount) {
                            // limit reached: report it and leave the selection unchanged
                            TagFlowLayout.OnSelectListener selectListener = flowLayout.selectListener;
                            if (selectListener != null) {
                                selectListener.onMaxSelected(maxSelectCount);
                            }
                            break select;
                        }
                    }
                    flowLayout.setChildChecked(position, tagView);
                }
                // Reached on both checking paths, so the new position is recorded whether it was
                // swapped in or added.
                flowLayout.checkedPositions.add(position);
            } else {
                flowLayout.setChildUnChecked(position, tagView);
                flowLayout.checkedPositions.remove(position);
            }
            TagFlowLayout.OnSelectListener selectListener = flowLayout.selectListener;
            if (selectListener != null) {
                // The listener gets a copy. Changing it does not touch the layout's own set.
                selectListener.onSelected(new HashSet<>(flowLayout.checkedPositions));
            }
        }
        // The cast requires tagClickListener to be a FlowTagClickListener. Any other type throws
        // ClassCastException.
        if (flowLayout.tagClickListener != null) {
            View.OnClickListener clickListener = ((FlowTagClickListener) flowLayout.tagClickListener).listener;
            if (clickListener != null) {
                clickListener.onClick(tagView);
            }
        }
    }

}
