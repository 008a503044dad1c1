/*
 * No-op report handler, used when a feed holder has no report listener.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public class DefaultReportListener implements FeedAdapter.ReportListener {
    @Override
    public void onReport(View view, AlaskaFeed alaskaFeed, int i) {
    }
}
