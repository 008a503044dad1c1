package com.milavia.video.mvp.main.videolist.follow.adapter.holder;

import android.view.View;

import com.milavia.video.mvp.story.storyall.StoryAllViewHolder;

/**
 * One story of the follow feed's "recent posted" strip (same card as the all-stories list).
 * The first card can be highlighted to point the user at the newest story.
 */
public class StoryViewHolder extends StoryAllViewHolder {

    public StoryViewHolder(View itemView) {
        super(itemView);
    }

    public void highlightFirst() {
        itemView.setSelected(true);
    }

    public void resetHighlight() {
        itemView.setSelected(false);
    }
}
