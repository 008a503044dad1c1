/*
 * Shows up to three room-rank entries in fixed slots inside rankRoot, and hides rankContainer
 * instead when the list is empty. For each slot number 1 to 3, the avatar, frame and name views
 * are found by building resource names at run time. Slots with no entry, or with an entry that
 * lacks a user id, are hidden. A celebration image is loaded after the slots are filled.
 */
package app.chatroom.prizebox;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.common.util.CommonUtils;

import com.brivotec.rank.bean.RoomRankItem;

import java.util.List;

import com.bumptech.glide.Glide;
public class RoomRankView {
    public View rankContainer;
    public View rankRoot;

    public void bindRankItems(List<RoomRankItem> items) {
        if (AppUtils.isEmpty(items)) {
            this.rankContainer.setVisibility(View.GONE);
            return;
        }
        this.rankContainer.setVisibility(View.VISIBLE);

        // the top three slots are looked up by their numbered view ids
        for (int index = 0; index < 3; ++index) {
            // The avatar id name is built by plain concatenation, so index 0 looks up
            // iv_user_avatar1.
            int userAvatarId = this.rankRoot.getResources().getIdentifier("iv_user_avatar" + (index + 1), "id", this.rankRoot.getContext().getPackageName());
            int frameAvatarId = this.rankRoot.getResources().getIdentifier(CommonUtils.concatInt("iv_user_frame", (index + 1)), "id", this.rankRoot.getContext().getPackageName());
            int nameId = this.rankRoot.getResources().getIdentifier(CommonUtils.concatInt("tv_user_name", (index + 1)), "id", this.rankRoot.getContext().getPackageName());

            ImageView userAvatar = rankRoot.findViewById(userAvatarId);
            ImageView frameAvatar = rankRoot.findViewById(frameAvatarId);
            TextView name = rankRoot.findViewById(nameId);

            // Lists shorter than three leave the trailing slots empty. INVISIBLE rather than GONE
            // keeps each slot's space, so the filled slots do not shift.
            RoomRankItem roomRankItem = (index < items.size() ? items.get(index) : null);
            if (roomRankItem == null || TextUtils.isEmpty(roomRankItem.getUserIdString())) {
                userAvatar.setVisibility(View.INVISIBLE);
                frameAvatar.setVisibility(View.INVISIBLE);
                name.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(userAvatar).load(items.get(index).getIcon()).into(userAvatar);
                name.setText(items.get(index).getName());
                userAvatar.setVisibility(View.VISIBLE);
                frameAvatar.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
            }

        }

        ImageView celebrate = rankRoot.findViewById(ViewIds.iv_color_celebrate);
        // The celebration drawable is loaded again on every bind that has at least one item.
        Glide.with(celebrate).load(DrawableIds.img_top_celebrate).into(celebrate);
    }

}
