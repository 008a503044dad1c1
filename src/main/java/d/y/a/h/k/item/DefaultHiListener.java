/*
 * No-op hi handler, used when a feed holder has no hi listener.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public class DefaultHiListener implements FeedAdapter.HiClickListener {
    @Override
    public void onClickHi(View view, AlaskaFeed alaskaFeed, int i) {
    }
}
