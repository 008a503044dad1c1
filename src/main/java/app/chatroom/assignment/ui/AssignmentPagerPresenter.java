/*
 * Paged presenter that fetches assignment lists from the user API, ten entries per page, starting
 * at page zero.
 */
package app.chatroom.assignment.ui;

import d.a.net.parse.JsonObjectParser;

import app.util3.AppUtils;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.live.network.UserApi;
import app.parser.ChatRoomAssignmentParser;
import d.a.callback.Callback;

import kotlin.Lazy;

public class AssignmentPagerPresenter extends PagerPresenter {
    /**
     * The API client is created on first use through the shared factory.
     */
    public final Lazy dataSourceProvider = AppUtils.lazyValue(PagerPresenterFactory.INSTANCE);

    @Override
    public void requestPage(Object data, int pageIndex, boolean isLoadMore, Callback callback) {
        ((UserApi) this.dataSourceProvider.getValue()).createService().getAssignmentList(pageIndex, 10).enqueue(new JsonObjectParser<>(callback, new ChatRoomAssignmentParser()));
    }

    @Override
    public int getStartPage() {
        return 0;
    }
}
