/*
 * Wraps a search-user fragment as a SearchTarget so it can be passed where search targets are
 * expected; it only holds the final reference.
 */
package app.search.user;

import com.video.live.ui.home.search.AlaskaSearchUserFragment;

import ui.search.SearchTarget;

public final class SearchUserFragmentHolder implements SearchTarget {
    public final AlaskaSearchUserFragment fragment;
    public SearchUserFragmentHolder(AlaskaSearchUserFragment fragment) {
        this.fragment = fragment;
    }
}
