/*
 * Loads girl wall users filtered by a tab's country code and name, 20 per page from the start
 * offset. Each loaded page is tagged with the presenter's sub-scene.
 */
package app.home.tabs;

import android.text.TextUtils;

import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.user.domain.User;
import com.video.live.ui.wall.GirlWallPresenter;

import app.api.BlueApi;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import app.parser.UserListParser2;

import java.util.List;

public class GirlWallPresenter2 extends GirlWallPresenter {
    /**
     * Static, so every instance shares it: it starts at 1, is sent with each request, and becomes
     * 0 after any instance loads a first page.
     */
    public static int loadType = 1;

    @Override // com.video.live.ui.wall.GirlWallPresenter
    public String getRequestType() {
        return "girl";
    }

    @Override // com.video.live.ui.wall.GirlWallPresenter
    public void fetchUsers(HomeTabBean.HomeCountryTabBean tab, int start, boolean loadForce, Callback<List<User>> callback) {
        ApiProvider apiProvider = this.pagerModel;
        String countryCode = tab.countryCode;
        String tabName = tab.name;
        String wallType = getRequestType();
        int currentLoadType = loadType;
        // If the country code, tab name or request type is empty, no request is made and the
        // callback never fires; a subclass that returns an empty type gets the same result.
        if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(tabName) && !TextUtils.isEmpty(wallType)) {
            ((BlueApi) apiProvider.createService()).loadWallByTabAndCountry(countryCode, tabName, wallType, start, 20, currentLoadType).enqueue(new JsonObjectParser(callback, new UserListParser2()));
        }
    }

    @Override
    public boolean onMoreLoaded(List<User> list) {
        addSubSceneToUsers(subScene, list);
        return false;
    }

    @Override
    public boolean onFirstPageLoaded(List<User> list) {
        if (1 == loadType) {
            loadType = 0;
        }
        addSubSceneToUsers(subScene, list);
        return false;
    }
}
