/*
 * Lists audio files as single-select rows and plays the selected one on a loop. Selection is
 * tracked by path: a click reports the item to the selection listener, stores its path and rebinds
 * the whole list. Binding the row with the matching path restarts playback through one
 * MediaPlayer, which stopPlayer releases. Items added from outside go through selectItem, which
 * drops those rejected by isImageTooBig.
 */
package com.syvano.choose.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvano.GalleryItem;
import com.syvano.compose.R;
import com.syvano.gallery.GalleryAdapter;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class AudioListAdapter extends GalleryAdapter {
    private MediaPlayer player;
    private String selectedPath;

    private static class AudioViewHolder extends GalleryViewHolder {
        private TextView nameView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
        }

        /**
         * Returns everything after the last slash, extension included, or null when the path has
         * no slash or no dot. For example, /sdcard/a/song.mp3 gives song.mp3.
         */
        private String extractFileName(String path) {
            int pos1 = path.lastIndexOf("/");
            int pos2 = path.lastIndexOf(".");
            if (pos1 == -1 || pos2 == -1) {
                return null;
            }

            return path.substring(pos1 + 1, path.length());
        }

        @Override
        public void showItem(GalleryItem item, int pos) {
            // A non-empty thumbnail string is shown as the row title. Otherwise the row shows the
            // extracted file name, or the whole path when no name can be extracted.
            if (!TextUtils.isEmpty(item.thumbnail)) {
                nameView.setText(item.thumbnail);
            } else {
                String name = extractFileName(item.path);
                name = TextUtils.isEmpty(name) ? item.path : name;
                nameView.setText(name);
            }
            imageView.setImageResource(R.drawable.icon_music);
        }

        @Override
        public void setChecked(boolean check) {
            super.setChecked(check);
            imageView.setImageResource(check ? R.drawable.icon_playmusic : R.drawable.icon_music);
            int bg_res = check ? R.color.color_f5f5f5 : R.color.color_ffffff;
            itemView.setBackgroundColor(itemView.getResources().getColor(bg_res));
            // The stroke view, when the layout has one, is made visible whether or not the row is
            // checked.
            if (strokeView != null) {
                strokeView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected int getCheckIconRes() {
            return R.drawable.alaska_check_language;
        }
    }

    private void playAudio(Context context, String path) {
        // The previous player is released first, so at most one track plays. MediaPlayer.create
        // returns null when the file cannot be opened, and then nothing plays.
        stopPlayer();
        player = MediaPlayer.create(context, Uri.fromFile(new File(path)));
        if (player != null) {
            player.setLooping(true);
            player.start();
        }
    }

    @Override
    public GalleryViewHolder createHolder(ViewGroup group, int viewType) {
        View v = inflateItemView(R.layout.audio_item_layout, group);
        return new AudioViewHolder(v);
    }

    public AudioListAdapter setSelectedPath(String path) {
        this.selectedPath = path;
        return this;
    }

    @Override
    protected void bindGalleryItem(GalleryViewHolder holder, int pos, final GalleryItem item) {
        holder.showItem(item, pos);
        // Paths are compared case-insensitively, and an item with an empty path is never shown as
        // selected.
        boolean selected = !TextUtils.isEmpty(item.path) && item.path.equalsIgnoreCase(selectedPath);
        holder.setChecked(selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectionListener != null) {
                    selectionListener.onItemSelected(Collections.singletonList(item));
                }
                selectedPath = item.path;
                // Rebinding every row moves the check mark and, through the selected branch below,
                // starts the newly chosen track.
                notifyDataSetChanged();
            }
        });
        if (selected) {
            // Each bind of the selected row stops and recreates the player, so the track starts
            // over whenever that row is rebound.
            playAudio(holder.itemView.getContext().getApplicationContext(), item.path);
        }
    }

    @Override
    public void addItem(Object select_item) {
        selectItem((GalleryItem) select_item);
    }

    @Override
    public void addItems(List selects) {
        super.addItems(selects);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void selectItem(GalleryItem itemInfo) {
        if (isImageTooBig(itemInfo)) {
            return;
        }
        super.addItem((Object) itemInfo);
    }

}
