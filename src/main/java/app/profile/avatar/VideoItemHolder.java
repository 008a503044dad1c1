/*
 * Holder for a video entry in the profile media list. Its only work is to size the cover cell when
 * it is created, through VideoCoverHolder's shared sizing.
 */
package app.profile.avatar;

import android.view.View;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;
import privatevideo.list.VideoCoverHolder;

public final class VideoItemHolder extends ItemViewHolder<MediaItem2> {
    @ItemLayout(R.layout.item_avatar_video)
    public VideoItemHolder(View itemView) {
        super(itemView);
        VideoCoverHolder.adjustCoverSize(itemView);
    }
}
