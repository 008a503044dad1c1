package com.milavia.video.mvp.story.storyplay.viewer;

/**
 * Same screen as the viewers list, but both refresh and paging go through loadMoreViewers.
 */
public class StoryLikerFragment extends StoryViewersFragment {
    public static StoryLikerFragment newLikerInstance(String id) {
        StoryLikerFragment fragment = new StoryLikerFragment();
        fragment.storyId = id;
        return fragment;
    }

    @Override
    protected void onRefresh() {
        // An empty cursor asks for the first page.
        this.presenter.loadMoreViewers(this.storyId, "");
    }

    @Override
    protected void onLoadMore() {
        this.presenter.loadMoreViewers(this.storyId, getLastViewerName());
    }
}
