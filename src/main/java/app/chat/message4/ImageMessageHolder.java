/*
 * Binds a VideoMessage as a thumbnail. Glide loads the payload thumb_url into the image view,
 * using a colour resource as placeholder and a failed-image drawable on error. Tapping the
 * thumbnail opens a video preview for the payload video_url.
 */
package app.chat.message4;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.VideoMessage;
import app.chat2.ColorIds;
import app.chat2.DrawableRes2;
import app.chat2.ViewIds;
import app.util2.SingleClickListener;

import com.bumptech.glide.Glide;
public class ImageMessageHolder extends BaseMessageHolder<VideoMessage> {

    public final ImageView imageView;

    public ImageMessageHolder(View view) {
        super(view);
        imageView = view.findViewById(ViewIds.iv_image_content);
    }

    @Override
    public void attachItem(final VideoMessage message, int index) {
        super.attachItem(message, index);

        Glide.with(imageView)
                .load(message.payload == null ? "" : message.payload.optString("thumb_url"))
                .placeholder(ColorIds.color_e4e4e4)
                .error(DrawableRes2.icon_chat_img_failed)
                .into(imageView);

        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled view always opens the current message's video.
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The launcher gets no interceptor, then the parsed video URI, and launches from
                // the clicked view's context. A null payload parses an empty string.
                app.launcher.VideoPreviewLauncher launcher = new app.launcher.VideoPreviewLauncher();
                launcher.interceptor = null;
                Uri uri = Uri.parse(message.payload == null ? "" : message.payload.optString("video_url"));
                launcher.withMediaUri(uri);
                launcher.launch(v.getContext());
            }
        });
    }
}
