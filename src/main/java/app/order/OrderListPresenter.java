/*
 * Pages through the order list from the assignment API and hands each page to a pager callback.
 * The UserApi provider is created lazily on first load, and after that the same provider serves
 * every page.
 */
package app.order;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.live.network.UserApi;
import app.api.ChatroomAssignmentApi;
import app.parser.OrderListParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import app.util3.AppUtils;

import kotlin.Lazy;
public final class OrderListPresenter extends PagerPresenter {
    public final Lazy pageCache$delegate = AppUtils.lazyValue(OrderPresenterFactory.INSTANCE);

    @Override
    public int getFirstPage() {
        return 0;
    }

    @Override
    public void loadData(Object query, int page, boolean refresh, Callback callback) {
        String queryText = (String) query;
        ApiProvider apiProvider = (UserApi) this.pageCache$delegate.getValue();
        if (queryText == null) {
            queryText = "";
        }
        ((ChatroomAssignmentApi) apiProvider.createService()).getOrderList(queryText, page, 10).enqueue(new JsonObjectParser<>(callback, new OrderListParser()));
    }
}
