/*
 * View contract for the story player: showStories receives a fresh first page and appendStories
 * each page after it.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import com.simple.mvp.MvpView;
import com.syvano.FeedPage;

public interface StoryListView extends MvpView {
    void appendStories(FeedPage feedPage);

    void showStories(FeedPage feedPage);
}
