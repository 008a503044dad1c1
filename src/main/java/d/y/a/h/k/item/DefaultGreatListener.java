/*
 * No-op great handler, used when a feed holder has no great listener assigned.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public class DefaultGreatListener implements FeedAdapter.GreatClickListener {
    @Override
    public void onClickGreat(View view, AlaskaFeed alaskaFeed, int i) {
    }
}
