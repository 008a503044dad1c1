package app.chat.message.holder;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.previewlibrary.enitity.ImageViewInfo;

import app.chat.message3.Message2;
import app.resource.string.ColorIds;
import app.resource.string.DrawableIds;
import app.resource.string.ViewIds;

public class ImageMessageHolder extends BaseMessageHolder<Message2> {
    public static final int type = 0;
    public final ImageView contentImage;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(final Message2 message2, int i) {
        super.attachItem(message2, i);
        ((d.g.a.i_2) ((d.g.a.i_2) d.g.a.c.h(this.contentImage).r(message2.content).u(ColorIds.color_e4e4e4)).j(DrawableIds.icon_chat_img_failed)).Q(this.contentImage);
        // A new listener is set on every bind, so the preview always opens the message bound last.
        this.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Message2 imageMessage = message2;
                int i2 = ImageMessageHolder.type;
                if (view != null) {
                    // The thumbnail's visible screen bounds are passed to the preview together
                    // with the image URL held in content.
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    d.t.c builder = d.t.c.a(view.getContext());
                    builder.b(new ImageViewInfo(imageMessage.content, rect));
                    builder.c(true);
                    d.t.c.a indicatorType = d.t.c.a.Dot;
                    builder.b.putExtra("indicator_type", indicatorType);
                    builder.d();
                }
            }
        });
    }

    public ImageMessageHolder(View view) {
        super(view);
        this.contentImage = (ImageView) view.findViewById(ViewIds.iv_image_content);
        // Long presses are taken on the image as well as on the whole item.
        setLongClickListener(this.contentImage);
        this.maskView = findView(ViewIds.mask_container_view);
    }
}
