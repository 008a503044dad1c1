/*
 * Marks the story list screen as a refresh view over FeedEntry items.
 */
package com.milavia.video.mvp.story.storyall;

import com.syvano.FeedEntry;
import com.syvano.list.RefreshView;

public interface StoryAllView extends RefreshView<FeedEntry> {
}
