/*
 * Variant of the viewers list that fills itself from the presenter's loadMoreViewers request
 * instead of loadViewers, keeping the parent's adapter, lifecycle and event handling.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import android.os.Bundle;

public class StoryLikerFragment extends StoryViewersFragment {
    public static StoryLikerFragment newLikerInstance(String id) {
        StoryLikerFragment fragment = new StoryLikerFragment();
        fragment.storyId = id;
        Bundle args = new Bundle();
        // The id also goes into the arguments so that afterInitViews can restore storyId when the
        // fragment is recreated.
        args.putString("story_id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onRefresh() {
        this.presenter.loadMoreViewers(this.storyId, "");
    }

    @Override
    protected void onLoadMore() {
        // getLastViewerName supplies the cursor; with an empty list it is empty, and the presenter
        // then treats the result as a first load, not an append.
        this.presenter.loadMoreViewers(this.storyId, getLastViewerName());
    }
}
