/*
 * Inserts a tag group, built from the TagSource's tags, into a list of feed groups, or merges it
 * into one. The view type of the first group picks the placement, and for type 1 the second group
 * decides. setSource must be called first, because insertItem does nothing while no source is set.
 */
package com.milavia.video.mvp.search;

import com.syvano.FeedGroup;
import com.syvano.StatusCategory;

import java.util.List;

public class ListInserter {
    private TagSource source;

    /**
     * Overwrites the contents of the existing first group through copyFrom instead of adding an
     * element, so the list size stays the same.
     */
    private void attachToFirst(List<FeedGroup> resultFeeds, FeedGroup newFeed) {
        FeedGroup old = resultFeeds.get(0);
        old.copyFrom(newFeed);
    }

    public interface TagSource {
        List<StatusCategory> getTags();
    }

    public ListInserter setSource(TagSource source) {
        this.source = source;
        return this;
    }

    /**
     * The list must hold at least one element, since get(0) runs before anything else is checked.
     */
    public void insertItem(List<FeedGroup> resultFeeds) {
        if (source == null) {
            return;
        }
        FeedGroup oldFeed = resultFeeds.get(0);
        FeedGroup newFeed = FeedGroup.ofCategories(source.getTags());
        // When ofCategories gives null, the list is left unchanged.
        if (newFeed == null) {
            return;
        }
        // where the tag entry goes depends on the view type of the first entry
        if (oldFeed.getViewType() == 1) {
            insertAfterHead(resultFeeds, newFeed);
        } else if (oldFeed.getViewType() == 2) {
            insertAtHead(resultFeeds, newFeed);
        } else if (oldFeed.getViewType() == 3) {
            attachToFirst(resultFeeds, newFeed);
        }
    }

    protected void insertAfterHead(List<FeedGroup> resultFeeds, FeedGroup newFeed) {
        // A list of fewer than two entries has no second group to inspect, so nothing changes.
        if (resultFeeds.size() < 2) {
            return;
        }
        FeedGroup subFeed = resultFeeds.get(1);
        if (subFeed.getViewType() == 2) {
            resultFeeds.add(1, newFeed);
        } else if (subFeed.getViewType() == 3) {
            resultFeeds.get(1).copyFrom(newFeed);
        }
    }

    protected void insertAtHead(List<FeedGroup> resultFeeds, FeedGroup newFeed) {
        resultFeeds.add(0, newFeed);
    }
}
