/*
 * Binds an image chat message by loading the message's extra value into a rounded image view, and
 * opens a full-screen preview when the image is tapped.
 */
package app.chat.holder;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import app.chat.ViewIds;
import app.social.ChatMessage;

import com.bumptech.glide.Glide;
public class ImageMessageHolder extends ChatMessageHolder {

    public RoundedImageView contentImage;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        contentImage = (RoundedImageView) findView(ViewIds.iv_chat_content);
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);
        Glide.with(getContext())
            .load(item.extra)
            .into(contentImage);

        // A new listener is attached on each bind, so the preview always uses the message bound
        // most recently.
        contentImage.setOnClickListener(new ImagePreviewClickListener(this, item));
    }

    @Override
    public boolean canRecycle() {
        // Returning false also keeps the copy popup from opening for image messages.
        return false;
    }
}
