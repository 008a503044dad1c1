/*
 * Shows one private media item as a cover image, with a play icon for videos, and sizes the cell
 * so that two cells fill the screen width.
 */
package app.ui.privatevideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;
import app.widget.adapter.ItemLayout;
import com.bumptech.glide.Glide;
public class PrivateVideoViewHolder extends ItemViewHolder {
    public ImageView coverImage;
    public ImageView playIcon;

    @ItemLayout(R.layout.item_private_video)
    public PrivateVideoViewHolder(View itemView) {
        super(itemView);
        coverImage = (ImageView) findView(R.id.more_private_video_item_cover);
        playIcon = (ImageView) findView(R.id.more_private_video_icon_play);
        // Math.max(2, 1) is always 2, which fixes the grid at two columns.
        int spanCount = Math.max(2, 1);
        // Subtracts one 2dp gap for each gap between columns, then divides by the column count.
        // For example, a 1080 px screen where 2dp is 6 px gives (1080 - 6) / 2 = 537 px.
        int vw = (DeviceInfo.getScreenWidth() - (spanCount - 1) * AppUtils.dpToPx(2.0F)) / spanCount;
        // The height is 7/6 of the width in integer math, so 537 * 7 / 6 = 626 px.
        int vh = vw * 7 / 6;

        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = vw;
        lp.height = vh;
        itemView.setLayoutParams(lp);
    }

    @Override
    public void attachItem(Object object, int position) {
        bind((MediaItem2) object);
    }

    public void bind(MediaItem2 video) {
        playIcon.setVisibility(video.isVideo() ? View.VISIBLE : View.GONE);
        // The description field is the load source passed to Glide. A grey color fills the cover
        // while loading and if loading fails.
        Glide.with(context).load(video.description).placeholder(R.color.color_f5f5f5).error(R.color.color_f5f5f5).into(coverImage);
    }
}
