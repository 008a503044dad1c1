/*
 * Loads pages of chat-room activities and hands them to the view, with marker items inserted where
 * active entries end and inactive ones begin. An empty cursor requests the "latest" page and any
 * other cursor requests the "prev" page. The callback compares the new page with the view's last
 * shown item to decide which markers to add.
 */
package app.chat.list2;

import android.text.TextUtils;

import com.brivotec.chat.list.mvp.MainActivitiesView;
import com.brivotec.domain.ChatActivities;
import com.simple.mvp.SafePresenter;

import app.api.ChatroomActivityApi;
import app.chat.api2.JsonPresenter;
import app.parser.AppUtils;
import app.parser.ChatActivityListParser;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonArrayParser;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesPresenter extends SafePresenter<MainActivitiesView> {
    public JsonPresenter activitiesRepository = new JsonPresenter();

    /**
     * hasCursor is captured final because the anonymous callback reads it after the request
     * completes.
     */
    public void loadActivities(String cursor) {
        final boolean hasCursor = !TextUtils.isEmpty(cursor);
        String type = hasCursor ? "prev" : "latest";
        ApiProvider provider = this.activitiesRepository;
        Callback<List<ChatActivities>> callback = new Callback<List<ChatActivities>>() {
            @Override
            public void onComplete(RequestError error, List<ChatActivities> data) {
                List<ChatActivities> list = data;
                // On an empty or null result the data is passed on unchanged, and the error is
                // never inspected.
                if (!AppUtils.isEmptyCollection(list)) {
                    List<ChatActivities> futureList = new ArrayList<>();
                    ChatActivities lastChatActivities = getView().getLastItem();
                    // A first page, or a view with nothing shown yet, gets a leading marker. It
                    // has limit 258 when the page starts inactive; otherwise it has 257, plus a
                    // 258 marker before the first inactive item. For example, [A active, B
                    // inactive] becomes [257, A, 258, B].
                    if (lastChatActivities == null || !hasCursor) {
                        if (!list.get(0).isActive()) {
                            ChatActivities divider = new ChatActivities();
                            divider.limit = 258;
                            futureList.add(divider);
                        } else {
                            ChatActivities divider = new ChatActivities();
                            divider.limit = 257;
                            futureList.add(divider);
                            list = insertDivider(list);
                        }
                    } else if (lastChatActivities.isActive()) {
                        list = insertDivider(list);
                    }
                    futureList.addAll(list);
                    list = futureList;
                }
                getView().onFetchActivities(list, hasCursor);
            }
        };
        String param = provider.formatParam(cursor);
        ((ChatroomActivityApi) provider.getApi()).getTrendingActivities(type, param).enqueue(new JsonArrayParser<>(callback, ChatActivityListParser.instance));
    }

    /**
     * 插入分块
     */
    public final List<ChatActivities> insertDivider(List<ChatActivities> list) {
        // Finds the first inactive item and inserts a limit-258 marker before it, changing the
        // given list in place, so the list must be mutable; with no inactive item the list comes
        // back untouched.
        int index = -1;//插入点
        for (int i = 0; i < list.size(); i++) {
            ChatActivities c = list.get(i);
            if (!c.isActive()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            ChatActivities divider = new ChatActivities();
            divider.limit = 258;
            list.add(index, divider);
        }
        return list;
    }
}
