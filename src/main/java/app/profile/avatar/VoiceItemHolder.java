/*
 * Holder for a voice entry in the profile media list. When it is created it sizes its cell through
 * PrivatePicViewHolder's shared cover sizing, and it does nothing else.
 */
package app.profile.avatar;

import android.view.View;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;
import ui.secret.picture.PrivatePicViewHolder;

public final class VoiceItemHolder extends ItemViewHolder<MediaItem2> {
    @ItemLayout(R.layout.item_avatar_voice)
    public VoiceItemHolder(View itemView) {
        super(itemView);
        PrivatePicViewHolder.adjustCoverSize(itemView);
    }
}
