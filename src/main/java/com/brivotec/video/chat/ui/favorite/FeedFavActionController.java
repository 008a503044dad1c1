/*
 * Follow-only button for a feed item. It replaces the inherited click handling with one that
 * ignores users already followed, and it hides the container whenever the user is followed,
 * including right after a successful follow.
 */
package com.brivotec.video.chat.ui.favorite;

import android.view.View;
import android.view.ViewGroup;

import com.brivotec.network.domain.AlaskaFeed;
import com.brivotec.user.domain.User;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.common.util.CommonUtils;

public class FeedFavActionController extends FavLayoutController {
    public AlaskaFeed feed;

    public FeedFavActionController(ViewGroup container, User user, boolean hasClick, String source, AlaskaFeed feed) {
        super(container, user, hasClick, source);
        this.feed = feed;
    }

    public FeedFavActionController(ViewGroup container, User user, boolean hasClick, int underlineColor, String source) {
        super(container, user, hasClick, underlineColor, source);
    }

    /**
     * super.setupClick still attaches the presenter, and its listener is then replaced. feed is
     * read only at click time, since this runs inside the parent constructor before feed is
     * assigned.
     */
    @Override
    public void setupClick() {
        super.setupClick();
        container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (AppUtils.isFollowing(user)) {
                    return;
                }

                FavLayoutController presenter = FeedFavActionController.this;
                presenter.presenter.toggleFav(user, source);
                CallEvents.logClickFavInScene(presenter.roomId, user.id, source);
                // Controllers built with the second constructor have no feed and skip this event.
                if (feed != null) {
                    CommonUtils.sendBundleEventA("feed_id", feed.feedId, "click_feed_fav");
                }
            }
        });
    }

    @Override
    public void update() {
        super.update();

        // Overrides the visibility super.update chose, including the INVISIBLE state for the
        // signed-in user.
        container.setVisibility(AppUtils.isFollowing(user) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFavSuccess() {
        super.onFavSuccess();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFavRemoved() {
        super.onFavRemoved();
    }
}
