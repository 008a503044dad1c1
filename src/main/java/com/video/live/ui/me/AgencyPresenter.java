/*
 * Fetches the agency options list: fetchAgencyOptions queues the enterAgency service call with a
 * JSON parser that pairs LaborUnionParser with a callback bound to this presenter. The view
 * interface declares where the LaborUnion list arrives.
 */
package com.video.live.ui.me;

import app.parser.LaborUnionParser;
import app.live.network.AvatarApi;
import com.simple.mvp.BattleMvpView;
import d.a.net.parse.JsonObjectParser;
import app.live.ui.me.AgencyOptionsCallback;
import com.brivotec.network.domain.LaborUnion;
import com.simple.mvp.SafePresenter;

import java.util.List;

public class AgencyPresenter extends SafePresenter<AgencyPresenter.AgencyMvpView> {
    public final AvatarApi model = new AvatarApi();

    public void fetchAgencyOptions() {
        AgencyOptionsCallback callback = new AgencyOptionsCallback(this);
        this.model.getService().enterAgency().enqueue(new JsonObjectParser<>(callback, LaborUnionParser.INSTANCE));
    }

    public interface AgencyMvpView extends BattleMvpView {
        void onLoadAgencyOptions(List<LaborUnion> list);
    }
}
