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
        // The clicked label's name is previewed in all three slots, indices 0 to 2.
        String name = activity.labelAdapter.data.get(position).name;
        activity.showLabelPreview(activity.previewFirst, name, 0);
        activity.showLabelPreview(activity.previewSecond, name, 1);
        activity.showLabelPreview(activity.previewThird, name, 2);
        // TagClickListener ignores this result and selects the tag anyway.
        return false;
    }
}
