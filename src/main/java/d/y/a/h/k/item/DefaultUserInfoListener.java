/*
 * No-op user-info handler, used when a feed holder has no user-info listener.
 */
package d.y.a.h.k.item;

import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.feed.FeedAdapter;

public class DefaultUserInfoListener implements FeedAdapter.UserInfoClickListener {
    @Override
    public void onUserInfoClick(View view, AlaskaFeed alaskaFeed, int i) {
    }
}
