package app.chatroom.assignment.ui;

import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import app.chatroom.base.core.util.helper.CommonUtils;
import app.api.ChatroomAssignmentApi;
import app.live.network.UserApi;
import app.parser.ChatRoomAssignmentParser;
import d.a.callback.Callback;
import app.chatroom.net.parse.ParseCallback;

import kotlin.Lazy;

public class AssignmentPagerPresenter extends PagerPresenter {
    /**
     * The UserApi is built on first request, not when the presenter is created.
     */
    public final Lazy dataSourceProvider = CommonUtils.lazyValue(PagerPresenterFactory.INSTANCE);

    /**
     * Each page requests 10 assignments. Page indexes start at 0, matching getStartPage.
     */
    @Override
    public void requestPage(Object data, int pageIndex, boolean isLoadMore, Callback callback) {
        ((ChatroomAssignmentApi) ((UserApi) this.dataSourceProvider.getValue()).createService()).getAssignmentList(pageIndex, 10).m(new ParseCallback<>(callback, new ChatRoomAssignmentParser()));
    }

    @Override
    public int getStartPage() {
        return 0;
    }
}
