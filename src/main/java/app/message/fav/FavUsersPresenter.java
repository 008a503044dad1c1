/*
 * Pages through the favourited users for a refresh-and-load view, fetching from the repository's
 * API and parsing the JSON array into users. FavUsersLoadCallback then delivers them. The page
 * field starts at 1 and that callback advances it.
 */
package app.message.fav;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.live.network.GiftRepository;
import d.a.net.parse.JsonArrayParser;
import app.user.parse.UserListParser;

public class FavUsersPresenter extends SafePresenter<RefreshAndLoadMvpView<User>> {
    public GiftRepository model;
    public int page;

    public FavUsersPresenter() {
        super();
        this.model = new GiftRepository();
        this.page = 1;
    }

    /**
     * Requests the given page with 20 users per page.
     */
    public final void loadPage(int page) {
        // The page argument, not the field, is sent and handed to the callback, which uses it to
        // choose between refresh and append.
        this.model.getApi().loadFavorites(page, 20).enqueue(new JsonArrayParser<>(new FavUsersLoadCallback(this, page), UserListParser.instance));
    }
}
