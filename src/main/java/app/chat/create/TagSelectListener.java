/*
 * Reacts to a click on a room label by reloading the create-room screen's suggested-name rows for
 * that label's text. The position must be a valid index into the label adapter's items.
 */
package app.chat.create;

import android.view.View;

import com.brivotec.chat.create.CreateChatRoomActivity;
import com.brivotec.widget.flow.FlowLayout;
import com.brivotec.widget.flow.TagFlowLayout;

public final class TagSelectListener implements TagFlowLayout.OnTagClickListener {
    public final CreateChatRoomActivity activity;

    public TagSelectListener(CreateChatRoomActivity createChatRoomActivity) {
        this.activity = createChatRoomActivity;
    }

    @Override // com.brivotec.widget.flow.TagFlowLayout.OnTagClickListener
    public final boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        CreateChatRoomActivity activity = this.activity;
        // The three rows of suggested names, indices 0 to 2, are reloaded for the clicked label.
        String name = activity.labelAdapter.items.get(position).labelText;
        activity.loadTags(activity.firstNamesView, name, 0);
        activity.loadTags(activity.secondNamesView, name, 1);
        activity.loadTags(activity.thirdNamesView, name, 2);
        // Returns false for every label. TagClickListener ignores this result and selects the tag
        // itself.
        return false;
    }
}
