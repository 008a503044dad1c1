package com.milavia.video.mvp.main.effects.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.library.video.PlayerViewContainer;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.belvalin.library.video.controller.PlayerHost;
import com.syvano.MvResourceItem;

/**
 * One page of the MV effect preview list: the effect's cover, and its preview video played by
 * the shared player while this page is the current one.
 */
public class PreviewHolder extends RecyclerView.ViewHolder implements PlayerHost {
    /** Source id the player view is told when it plays in a preview page. */
    private static final int PLAYER_SOURCE = 8;

    private final PlayerViewContainer playerContainer;
    private final ImageView coverView;
    private MvResourceItem item;
    /** Whether the shared player currently plays in this page. */
    private boolean hostingPlayer;

    public PreviewHolder(View itemView, PlayerViewContainer playerContainer, ImageView coverView) {
        super(itemView);
        this.playerContainer = playerContainer;
        this.coverView = coverView;
    }

    public void bind(MvResourceItem item) {
        if (this.item != item) {
            reset();
        }
        this.item = item;
        Glide.with(coverView.getContext()).load(item.imgUrl).into(coverView);
    }

    /** The shared player while it plays in this page, else null. */
    public Mp4PlayerController getPlayer() {
        return hostingPlayer ? Mp4PlayerController.getInstance() : null;
    }

    /** Plays this page's preview video from the start in this page. */
    public void resume() {
        if (item == null) {
            return;
        }
        Mp4PlayerController player = Mp4PlayerController.getInstance();
        player.attachView(this, playerContainer, PLAYER_SOURCE);
        hostingPlayer = true;
        player.playUrl(item.videoUrl);
        coverView.setVisibility(View.GONE);
    }

    /** Stops the preview of this page and shows its cover again. */
    public void reset() {
        if (hostingPlayer) {
            Mp4PlayerController.getInstance().stop();
        }
        onDetach();
    }

    /** Pauses the preview when this page plays it. */
    public void onPause() {
        if (hostingPlayer) {
            Mp4PlayerController.getInstance().pause();
        }
    }

    /** Plays on when this page plays the preview, else starts it. */
    public void onResume() {
        if (hostingPlayer) {
            Mp4PlayerController.getInstance().resume();
        } else {
            resume();
        }
    }

    /** The shared player left this page. */
    @Override
    public void onDetach() {
        hostingPlayer = false;
        coverView.setVisibility(View.VISIBLE);
    }
}
