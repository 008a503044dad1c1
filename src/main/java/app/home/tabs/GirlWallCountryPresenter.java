/*
 * Loads wall users for a home country tab. It asks the BlueApi service for worker recommendations
 * under the tab name, 20 per page from the given start offset, and CandidateUserParser turns the
 * JSON into the callback's result.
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
import app.parser.CandidateUserParser;

import java.util.List;

public class GirlWallCountryPresenter extends GirlWallPresenter {

    @Override // com.video.live.ui.wall.GirlWallPresenter
    public void fetchUsers(HomeTabBean.HomeCountryTabBean tab, int start, boolean loadForce, Callback<List<User>> callback) {
        ApiProvider apiProvider = this.pagerModel;
        String tabName = tab.name;
        // An empty or null tab name sends no request, so the callback is never called.
        if (!TextUtils.isEmpty(tabName)) {
            ((BlueApi) apiProvider.createService()).loadPtWorkerRecommendations(tabName, start, 20).enqueue(new JsonObjectParser(callback, new CandidateUserParser()));
        }
    }
}
