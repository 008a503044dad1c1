package app.live.network;

import com.brivotec.network.domain.PtWorkerApply;

import app.links.config.UrlConfig;
import app.api.PtWorkerApplyApi;
import app.parser.PtWorkerApplyParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.net.parse.ResponseHandler;

public class PtWorkerRepository extends ApiProvider<PtWorkerApplyApi> {
    public PtWorkerRepository() {
        super(UrlConfig.DEFAULT.getUserInfo());
    }

    public void fetchPtWorkerApply(Callback<PtWorkerApply> callback) {
        createService()
                .getPtWorkerApply()
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, new PtWorkerApplyParser()));
    }
}
