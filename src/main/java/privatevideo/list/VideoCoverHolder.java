/*
 * Draws one square-ish cover tile in a four-column grid. Placeholder items get a unique picked
 * image in grey, and real items load their own cover url.
 */
package privatevideo.list;

import app.parser.AppUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.model2.MediaItem2;
import app.common.util.CommonUtils;
import app.ui.holder.ItemViewHolder;
import app.recharge.util.RandomImagePicker;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class VideoCoverHolder extends ItemViewHolder<MediaItem2> {

    public ImageView coverImage;


    @ItemLayout(R.layout.item_video_cover)
    public VideoCoverHolder(View itemView) {
        super(itemView);
        // The size is set from the screen width before the tile is bound, so every tile gets the
        // same size whatever its image is.
        adjustCoverSize(itemView);

        this.coverImage = (ImageView) findView(R.id.image_video_cover);
    }

    @Override
    public void attachItem(MediaItem2 entity, int position) {
        bindData(entity);
    }

    public void bindData(MediaItem2 item) {
        // Placeholder items (selected, see FetchCallback) ignore their description and load an
        // image picked from the shared pool with grey colours; real items load their own cover
        // (MediaParser keeps the cover url in description).
        if (item.selected) {
            RandomImagePicker p = RandomImagePicker.instance;
            ImageView coverImage = this.coverImage;
            if (coverImage != null) {
                Context appContext = CommonUtils.getAppContext();
                // The format gives the literal prefix "[video]: ", which is passed to the picker
                // with the like-me image pool and its cache.
                String video = p.pickUniqueImage(String.format(Locale.US, "[%s]: ", "video"), p.likeMeImages, p.likeMeCache);
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(appContext)
                        .load(video)
                        .placeholder(R.color.color_cccccc))
                        .error(R.color.color_cccccc);
                ((RequestBuilder) request.centerCrop()).into(coverImage);
            }
        } else {
            // Real covers use the holder's own context and a lighter colour as placeholder and
            // error fill than placeholder items do.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(item.description)
                    .placeholder(R.color.color_f5f5f5))
                    .error(R.color.color_f5f5f5);
            request.into(this.coverImage);
        }
    }

    // Four covers per row with a 3:4 ratio
    public static void adjustCoverSize(View itemView) {
        int screenWidth = AppUtils.getScreenWidth();
        // The 56dp is taken off the width before it is split in four. For example, on a 1080px
        // screen where 56dp is 168px, (1080 - 168) / 4 gives 228.
        int ms = (int) ((screenWidth - CommonUtils.dp2px(56.0f)) * 1.0f / 4.0f);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = ms;
        // Integer division truncates, so a width of 228 gives a height of 304, and a width of 229
        // gives 305 rather than 305.33.
        params.height = (ms * 4) / 3;
        itemView.setLayoutParams(params);
    }
}
