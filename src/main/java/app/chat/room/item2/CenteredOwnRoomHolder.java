/*
 * Builds the create-my-room card in the narrow layout, with the name centred across the card.
 * bindClickListener switches to the narrow layout first. OwnRoomHolder then sets the label, hides
 * the hot rows and attaches the create-room click. Only after that are the name container and name
 * view rewritten, so these settings replace earlier ones.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivotec.domain.ChatRoom;

import app.parser.AppUtils;

public class CenteredOwnRoomHolder extends OwnRoomHolder {
    public CenteredOwnRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        // Must come before super, because OwnRoomHolder calls voiceWaveView, which is only
        // assigned by a layout method.
        applyNarrowLayout();
        super.bindClickListener(clickListener);

        RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams)nameContainer.getLayoutParams();
        l2.addRule(RelativeLayout.ALIGN_PARENT_START);

        int pd = AppUtils.dpToPx(20.0F);
        // Replaces the -5 dp start margin set by applyNarrowLayout with 20 dp on both sides.
        l2.setMarginEnd(pd);
        l2.setMarginStart(pd);
        // Gravity centres the name within the full width.
        l2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        nameContainer.setLayoutParams(l2);

        nameView.setSingleLine(false);
        nameView.setGravity(Gravity.CENTER);
        nameView.setMaxLines(2);
        nameView.setTextSize(14.0F);

        LinearLayout.LayoutParams l3 = (LinearLayout.LayoutParams)nameView.getLayoutParams();
        l3.gravity = Gravity.CENTER;
        nameView.setLayoutParams(l3);

        tipsView.setVisibility(View.GONE);
    }
}
