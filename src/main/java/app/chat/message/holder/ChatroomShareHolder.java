/*
 * Binds a shared chatroom card, showing the room icon and share text when the action has content
 * and clearing both otherwise.
 */
package app.chat.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.room.push.ShareRoomAction;
import app.resource.string.ColorIds;
import app.resource.string.DrawableIds;
import app.resource.string.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class ChatroomShareHolder extends BaseMessageHolder<ShareRoomAction> {
    public final ImageView shareImage;
    public final TextView shareText;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(ShareRoomAction shareRoomAction, int position) {
        super.attachItem(shareRoomAction, position);
        // When content is empty, the image and label are cleared so the recycled row shows nothing stale.
        if (TextUtils.isEmpty(shareRoomAction.content)) {
            // Clearing the Glide request first stops an earlier load from finishing into the
            // reused view after it was emptied.
            Glide.with(this.shareImage).clear(this.shareImage);
            this.shareImage.setImageDrawable(null);
            this.shareText.setText(null);
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.shareImage).load(shareRoomAction.iconUrl).placeholder(ColorIds.color_e4e4e4)).error(DrawableIds.icon_chat_img_failed)).into(this.shareImage);
        // content decides whether to render, while the label shows shareText.
        this.shareText.setText(shareRoomAction.shareText);
    }

    public ChatroomShareHolder(View view) {
        super(view);
        this.shareImage = (ImageView) view.findViewById(ViewIds.iv_image_content);
        this.shareText = (TextView) view.findViewById(ViewIds.tv_share_content);
        // maskView points at the card container instead of the base's text view.
        this.maskView = findView(ViewIds.container_view);
    }
}
