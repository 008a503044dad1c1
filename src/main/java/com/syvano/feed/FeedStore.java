/*
 * Declares the operations of a feed store: querying feeds by category and language, saving and
 * deleting single or multiple feeds, and exposing the FeedTable underneath.
 */
package com.syvano.feed;

import com.syvano.Feed;
import com.syvano.StatusCategory;
import com.syvano.db.table.FeedTable;

import java.util.List;

public interface FeedStore {

    List<Feed> queryByCategory(StatusCategory category, String lang, int maxItems);

    List<Feed> queryByCategoryLang(String category, String lang, int maxItems);

    void saveFeed(Feed feed);

    void deleteFeedById(String feedId);

    void saveFeeds(List<Feed> feeds);

    FeedTable getFeedTable();

    void removeFeed(Feed feed);

}
