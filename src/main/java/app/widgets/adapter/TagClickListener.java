/*
 * Handles a click on one tag of a tag flow layout. It tells the layout's tag-click listener, if
 * there is one, and then selects the tag in the layout.
 */
package app.widgets.adapter;

import android.view.View;

import com.brivotec.widget.flow.TagFlowLayout;
import com.brivotec.widget.flow.TagView;


public class TagClickListener implements View.OnClickListener {
    public final TagFlowLayout layout;
    public final int position;
    public final TagView tagView;

    public TagClickListener(TagFlowLayout tagFlowLayout, TagView view, int position) {
        this.layout = tagFlowLayout;
        this.tagView = view;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TagFlowLayout tagFlowLayout = this.layout;
        // The listener's boolean result is ignored.
        TagFlowLayout.OnTagClickListener listener = tagFlowLayout.tagClickListener;
        if (listener != null) {
            TagView clicked = this.tagView;
            int position = this.position;
            listener.onTagClick(clicked, position, tagFlowLayout);
        }
        // The tag is selected after the listener has been told, and it is selected even when no
        // listener is set.
        this.layout.selectTag(this.tagView, this.position);
    }
}
