package app.tagflow;

import android.view.View;

import com.brivotec.widget.flow.TagFlowLayout;
import com.brivotec.widget.flow.TagView;

/**
 * Click handler for one tag. It has the layout select the tag (TagFlowLayout.selectTag), then
 * forwards the click.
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

    @Override
    public void onClick(View v) {
        flowLayout.selectTag(tagView, position);
        if (flowLayout.tagClickListener != null) {
            flowLayout.tagClickListener.onTagClick(tagView, position, flowLayout);
        }
    }

}
