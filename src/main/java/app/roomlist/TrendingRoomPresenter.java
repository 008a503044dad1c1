/*
 * Pages through trending chat rooms with RoomApi.fetchRooms. The request path is this presenter's
 * base path plus a direction suffix, and the RoomApi instance is created lazily once per
 * presenter.
 */
package app.roomlist;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import d.a.callback.Callback;
import app.util3.AppUtils;
import app.chat.api2.RoomApi;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class TrendingRoomPresenter extends PagerPresenter {
    public final String roomListUrl;
    public final Lazy roomRepository$delegate;

    /**
     * The no-argument form uses the trending chatroom path, which ends in a slash so a suffix can
     * be appended directly.
     */
    public TrendingRoomPresenter() {
        this("/v1/channel/all/chatroom/trending/");
    }

    /**
     * A custom base path must also end with "/", because "next/" or "prev/" is joined to it with
     * no separator. For example, page 2 requests the base path plus "prev/", and page 1 requests
     * the base path plus "next/".
     */
    public TrendingRoomPresenter(String roomListUrl) {
        this.roomListUrl = roomListUrl;
        this.roomRepository$delegate = AppUtils.lazyValue(RoomRepositoryFactory.INSTANCE);
    }

    // Pages after the first are requested from the "prev/" endpoint.
    @Override
    public void loadData(Object query, int page, boolean refresh, Callback callback) {
        ((RoomApi) this.roomRepository$delegate.getValue()).fetchRooms(Intrinsics.stringPlus(this.roomListUrl, page > 1 ? "prev/" : "next/"), page, "", callback, null, null);
    }
}
