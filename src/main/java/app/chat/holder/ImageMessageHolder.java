package app.chat.holder;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import app.chat.ViewIds;
import app.social.ChatMessage;

public class ImageMessageHolder extends ChatMessageHolder {

    public RoundedImageView contentImage;

    public ImageMessageHolder(View itemView) {
        super(itemView);
        contentImage = (RoundedImageView) c(ViewIds.iv_chat_content);
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        super.attachItem(item, position);
        // Loads item.extra as the image. A listener is created per bind so each preview opens this
        // holder's current message.
        d.g.a.c.g(getContext())
            .r(item.extra)
            .Q(contentImage);

        contentImage.setOnClickListener(new ImagePreviewClickListener(this, item));
    }

    @Override
    public boolean canRecycle() {
        return false;
    }
}
