/*
 * Binds image messages: the content URL loads into the image view, and tapping it opens a
 * full-screen preview of that one image. Long presses on the image post the same message event as
 * on the row.
 */
package app.chat.message.holder;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.previewlibrary.enitity.ImageViewInfo;

import app.chat.message3.Message;
import app.resource.string.ColorIds;
import app.resource.string.DrawableIds;
import app.resource.string.ViewIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.previewlibrary.GPreviewBuilder;
public class ImageMessageHolder extends BaseMessageHolder<Message> {
    public static final int type = 0;
    public final ImageView contentImage;

    @Override // app.ui.holder.ItemViewHolder, app.chat.message.holder.BaseMessageHolder
    public void attachItem(final Message message, int position) {
        super.attachItem(message, position);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.contentImage).load(message.content).placeholder(ColorIds.color_e4e4e4)).error(DrawableIds.icon_chat_img_failed)).into(this.contentImage);
        // A new listener is set on each bind so that it captures the message now shown in this
        // recycled row.
        this.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                int i2 = ImageMessageHolder.type;
                if (view != null) {
                    Rect rect = new Rect();
                    // The tapped view's global visible rectangle goes with the URL into
                    // ImageViewInfo.
                    view.getGlobalVisibleRect(rect);
                    GPreviewBuilder builder = GPreviewBuilder.from(view.getContext());
                    builder.setSingleData(new ImageViewInfo(message.content, rect));
                    // Sets single-image mode with fling enabled and a dot indicator, then start
                    // launches the preview.
                    builder.setSingleFling(true);
                    GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Dot;
                    builder.setType(indicatorType);
                    builder.start();
                }
            }
        });
    }

    public ImageMessageHolder(View view) {
        super(view);
        this.contentImage = (ImageView) view.findViewById(ViewIds.iv_image_content);
        setLongClickListener(this.contentImage);
        this.maskView = findView(ViewIds.mask_container_view);
    }
}
