/*
 * Reuses the follower-list adapter for user search results; only view-holder creation differs.
 */
package app.search.user;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.video.mini.R;

import app.follow.widget.FollowerViewHolder;
import app.follow.list.FollowerListAdapter;

public class SearchUserAdapter extends FollowerListAdapter {
    @Override
    @NonNull
    public app.follow.widget.FollowerViewHolder onCreateViewHolder(ViewGroup parent, int key) {
        // Every view type gets the same holder, built on the recent-visitor row layout with scene
        // "page_search".
        return new SearchUserViewHolder(inflate(R.layout.item_recent_visitor, parent), "page_search");
    }
}
