/*
 * Binds one song row, showing its title, path and checkbox state, plus a playing marker when the
 * song equals MixConfig's current song. The marker shows a playing icon while the player runs and
 * a list icon otherwise. attachItem also writes isPlaying on the song, which a mode 3 save reads
 * to find the current index. Checkbox clicks reach toggleChecked, which flips isSelected on the
 * same Music object the adapter holds, so a later save or delete sees the choice.
 */
package app.music.mix.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.holder.ItemViewHolder;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.music.player.MixConfig;
import app.music.player.MixPlayer;
import com.brivotec.chat.music.mix.Music;

public class MusicItemHolder extends ItemViewHolder {
    public final TextView nameView;
    public final TextView authorView;
    public final ImageView checkbox;
    public final ImageView playingIcon;
    public Music music;

    public MusicItemHolder(View itemView, int mode) {
        super(itemView);
        this.nameView = itemView.findViewById(ViewIds.tv_name);
        this.authorView = itemView.findViewById(ViewIds.tv_author);
        this.checkbox = itemView.findViewById(ViewIds.checkbox);
        this.playingIcon = itemView.findViewById(ViewIds.img_play);

        // mode 1 only plays, so there is nothing to check
        if (mode == 1) {
            this.checkbox.setVisibility(View.GONE);
        } else {
            this.checkbox.setVisibility(View.VISIBLE);
            this.checkbox.setOnClickListener(new ItemCheckListener(this));
        }
    }

    @Override
    public void attachItem(Object item, int pos) {
        super.attachItem(item, pos);
        this.music = (Music) item;
        this.nameView.setText(music.title);
        // The second text line shows the song's path.
        this.authorView.setText(music.path);
        this.checkbox.setImageResource(this.music.isSelected ? DrawableIds.icon_checkbox_selected : DrawableIds.icon_checkbox_normal);
        // The current song is matched with Music.equals, not by row position.
        if (music.equals(MixConfig.Holder.INSTANCE.getCurrentMusic())) {
            playingIcon.setVisibility(View.VISIBLE);
            if (MixPlayer.getInstance().playing) {
                // isPlaying is true for the current song whether or not the player runs; only the
                // icon differs.
                this.music.isPlaying = true;
                playingIcon.setVisibility(View.VISIBLE);
                playingIcon.setImageResource(DrawableIds.icon_playing);
            } else {
                this.music.isPlaying = true;
                playingIcon.setVisibility(View.VISIBLE);
                playingIcon.setImageResource(DrawableIds.icon_list_display);
            }
        } else {
            this.music.isPlaying = false;
            playingIcon.setVisibility(View.GONE);
        }
    }

    public void toggleChecked() {
        // Clicks before any item is attached do nothing.
        if (music == null) {
            return;
        }
        music.isSelected = !music.isSelected;
        this.checkbox.setImageResource(this.music.isSelected ? DrawableIds.icon_checkbox_selected : DrawableIds.icon_checkbox_normal);
    }
}
