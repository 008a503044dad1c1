/*
 * Describes one feed item shown to the user, with where and how it was shown; the impression
 * dispatcher records it. fromFeed fills it from a Feed plus the caller's position and context,
 * while fromValues rebuilds a partial record from stored columns. Equality uses only feedId,
 * impPos and source. So two impressions of the same feed at the same place and source count as
 * one, even when their positions differ.
 */
package com.syvano.tracking.impression;

import com.milavia.video.app.AppContext;
import com.syvano.Feed;
import com.syvano.prefs.TabOrderPref;

public class Impression {
    public String feedId = "";
    public String category = "";
    public String tagId = "";
    public String refreshId = "";
    public String impPos = "";
    public String source = "";
    public String lastPage = "";
    public String tabOrder = "";
    public String requestTagId = "";
    public int position;
    public long seqId;

    public static Impression fromFeed(Feed feed, int position, String impPos, String source, String lastPage) {
        Impression impression = new Impression();
        impression.feedId = feed.feedId;
        impression.refreshId = feed.refreshId;
        impression.category = feed.getCategoryTag();
        // getCateTag() is dereferenced directly, so a feed for which it returns null throws here.
        impression.tagId = feed.getCateTag().tagId;
        impression.position = position;
        impression.impPos = impPos;
        impression.source = source;
        impression.lastPage = lastPage;
        impression.seqId = feed.timestamp;
        // Reads the current tab order each time an impression is built.
        impression.tabOrder = TabOrderPref.getInstance(AppContext.getAppContext()).getTabOrderString();
        impression.requestTagId = feed.displayTag;
        return impression;
    }

    /**
     * Leaves refreshId, impPos, tabOrder and requestTagId at their empty defaults and seqId at 0.
     * The DAO sets impPos, tabOrder and seqId afterwards.
     */
    public static Impression fromValues(String feedId, String category, String tagId, int position, String source, String lastPage) {
        Impression impression = new Impression();
        impression.feedId = feedId;
        impression.category = category;
        impression.tagId = tagId;
        impression.position = position;
        impression.source = source;
        impression.lastPage = lastPage;

        return impression;
    }

    public String getEventType() {
        return "load";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Impression that = (Impression) o;

        if (feedId != null ? !feedId.equals(that.feedId) : that.feedId != null) return false;
        if (impPos != null ? !impPos.equals(that.impPos) : that.impPos != null) return false;
        return source != null ? source.equals(that.source) : that.source == null;
    }

    @Override
    public int hashCode() {
        int result = feedId != null ? feedId.hashCode() : 0;
        result = 31 * result + (impPos != null ? impPos.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        return result;
    }
}
