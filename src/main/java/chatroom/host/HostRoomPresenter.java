/*
 * Loads pages of rooms from UserApi's getOwnRoomList, ten per page, starting at page 0. Each
 * response goes through JsonObjectParser, which parses it with ChatRoomListParser2 and reports to
 * the caller's callback. The UserApi is created lazily by the nested factory.
 */
package chatroom.host;

import app.util3.AppUtils;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.live.network.UserApi;
import app.parser.ChatRoomListParser2;

import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class HostRoomPresenter extends PagerPresenter {

    /**
     * Holds a Lazy whose factory builds the UserApi on the first getValue, so later loads reuse
     * that instance.
     */
    public final Lazy presenterLazy = AppUtils.lazyValue(HostRoomPresenter.HostPresenterFactory.instance);

    @Override
    public void loadData(Object request, int page, boolean refresh, Callback callback) {
        // The request must be Unit or null, since it carries no data for this call.
        Unit roomId = (Unit) request;

        ((UserApi) presenterLazy.getValue()).getService().getOwnRoomList(page, 10).enqueue(new JsonObjectParser<>(callback, new ChatRoomListParser2()));
    }

    @Override
    public int getStartPage() {
        // Pages are zero-based; with ten rooms per page, page 2 asks for rooms 20 to 29.
        return 0;
    }

    /**
     * Zero-argument factory for the presenter's UserApi, and each invoke builds a new UserApi.
     */
    public static final class HostPresenterFactory extends Lambda<UserApi> implements Function0<UserApi> {
        public static final HostPresenterFactory instance = new HostPresenterFactory();

        public HostPresenterFactory() {
            super(0);
        }

        @Override
        public UserApi invoke() {
            return new UserApi();
        }
    }
}
