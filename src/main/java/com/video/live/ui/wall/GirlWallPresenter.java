/*
 * Loads the user wall for GirlWallFragment one page at a time and prepares each page before the
 * view sees it. fetchPage asks GiftRepository's service for eight users per page, of a type chosen
 * from the current user, and parses the reply into the callback. onRefreshData and onLoadMoreData
 * both tag every user with the country sub-scene. The presenter also acts as the user provider for
 * VisibleUserStatusLoader, turning adapter positions back into users.
 */
package com.video.live.ui.wall;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.user.domain.User;

import app.live.network.GiftRepository;
import app.parser.AppUtils;
import app.parser.UserListParser2;
import d.a.n1.recycler.ItemAdapter;
import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import app.user.UserSession;
import alaska.chat.VisibleUserStatusLoader;

import java.util.List;

public class GirlWallPresenter extends PagerPresenter<GirlWallPresenter.GirlWallMvpView,
        List<User>, HomeTabBean.HomeCountryTabBean> implements VisibleUserStatusLoader.UserProvider {

    public GiftRepository pagerModel;
    /**
     * Built with this presenter as its provider; the fragment calls fetchVisibleUsersStatus on it.
     */
    public VisibleUserStatusLoader scrollHelper;

    public GirlWallPresenter() {
        this.pagerModel = new GiftRepository();
        scrollHelper = new VisibleUserStatusLoader(this);
    }

    public String getRequestType() {
        // Worker users request the "user" wall and all others the "girl" wall.
        return AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser()) ? "user" : "girl";
    }

    @Override
    public boolean onRefreshData(List<User> elements) {
        addSubSceneToUsers(requestParam, elements);
        return false;
    }

    @Override
    public void fetchPage(HomeTabBean.HomeCountryTabBean item, int page, boolean isFromCache,
                          Callback<List<User>> callback) {
        String type = getRequestType();
        pagerModel.getService().loadWallByType(type, page, 8)
                .enqueue(new JsonObjectParser<>(callback, new UserListParser2()));
    }

    @Override
    public boolean onLoadMoreData(List<User> elements) {
        addSubSceneToUsers(requestParam, elements);
        return false;
    }

    public final void addSubSceneToUsers(HomeTabBean.HomeCountryTabBean countryTab, List<User> users) {
        // With no tab the users are left untagged.
        if (countryTab == null) {
            return;
        }
        // Uses the same code|name form as the sub-scene built in GirlWallFragment.clickUser.
        String subScene = countryTab.countryCode + "|" + countryTab.name;
        for (User user : users) {
            user.extras.putString("call_sub_scene", subScene);
        }
    }

    @Override
    public User getUser(RecyclerView.Adapter<?> adapter, int position) {
        // Returns null for adapters other than ItemAdapter and for positions outside the item
        // list, so callers must handle a missing user.
        if (!(adapter instanceof ItemAdapter)) {
            return null;
        }
        List items = ((ItemAdapter) adapter).items;
        if (position >= 0 && position < items.size()) {
            return (User) items.get(position);
        }
        return null;
    }

    public interface GirlWallMvpView extends PagerPresenter.PagerMvpView<List<User>> {
        @Override
        void doRequestCompleted();

        @Override
        void onLoadMoreFailure(int errorCode, String message);

        @Override
        void onRefreshFailure(int errorCode, String message);

        @Override
        void onRefreshSuccess(List<User> users);

        @Override
        void onLoadMoreSuccess(List<User> users);
    }
}
