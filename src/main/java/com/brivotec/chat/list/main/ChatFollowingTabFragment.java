/*
 * Following tab: a ChatTabFragment whose list loads from the followed-rooms path, with a my-room
 * header above the list and the list title hidden. In initWidgets it registers with EventBus and
 * attaches its presenter, and onDestroyView undoes both and drops the shared ChatRoomCache.rooms
 * list. When a refresh returns fewer than 10 rooms, it requests follow recommendations. A
 * non-empty result is stored in ChatRoomCache.rooms, and one placeholder room with sortIndex 4,
 * which ChatListFragment lays out across the full row width, is appended to the list.
 */
package com.brivotec.chat.list.main;

import d.a.net.parse.JsonArrayParser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.list.mvp.ChatFollowRecMvpView;
import com.brivotec.chat.profile.MyRoomViewHelper;
import com.brivotec.domain.ChatRoom;

import app.common.util.CommonUtils;
import app.chat.LayoutIds;
import app.chat.list2.ChatFollowRecPresenter;
import app.chat.list2.RecDataCallback;
import chat.room.cache.ChatRoomCache;
import app.chatroom.model.RoomRecord;
import app.api.RelatedUsersApi;
import app.parser.AppUtils;
import app.parser.UserReasonListParser;
import d.a.net.ApiProvider;
import app.social.Roster;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class ChatFollowingTabFragment extends ChatTabFragment implements ChatFollowRecMvpView {
    public ChatFollowRecPresenter presenter = new ChatFollowRecPresenter();
    public MyRoomViewHelper myRoomHelper;

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // This registration is matched by unregister in onDestroyView. RoomRecord events are
        // delivered on the main thread.
        EventBus.getDefault().register(this);
        this.presenter.onAttach(getActivity(), this);
    }

    @Override
    public ChatListFragment createListFragment() {
        ChatListFragment fragment = super.createListFragment();
        // "following" is the key ChatListFragment uses to store this tab's last refresh time and
        // to tag its analytics.
        fragment.setPagePosition("following");
        return fragment;
    }

    @Override
    public void hideTitle(TextView tv) {
        tv.setVisibility(View.GONE);
    }

    @Override
    public void addHeaderView() {
        View myRoomView = LayoutInflater.from(getActivity()).inflate(LayoutIds.chat_layout_my_room, topContainer, false);
        topContainer.addView(myRoomView);
        // The helper receives the whole top container that now holds the inflated my-room layout,
        // and then loads its data.
        this.myRoomHelper = new MyRoomViewHelper(topContainer);
        this.myRoomHelper.setupData();
    }

    @Override
    public String getRequestPath() {
        return "/v1/channel/related/chatroom/follow/";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The cached recommendations are emptied and the field is set to null along with the view,
        // so a later view does not start with old entries.
        if (ChatRoomCache.rooms != null) {
            ChatRoomCache.rooms.clear();
        }
        ChatRoomCache.rooms = null;
        this.myRoomHelper.detach();
        this.presenter.onDetach();
    }

    @Override
    public void onRefreshResult(List<ChatRoom> list) {
        super.onRefreshResult(list);
        // Only a short page asks for recommendations: 9 rooms sends the request, while 10 rooms or
        // a null list does not. The response is parsed with UserReasonListParser and passed to a
        // RecDataCallback that wraps the presenter.
        if (list != null && list.size() < 10) {
            ChatFollowRecPresenter presenter = this.presenter;
            ApiProvider apiProvider = presenter.requestHelper;
            RecDataCallback callback = new RecDataCallback(presenter);
            ((RelatedUsersApi) apiProvider.getService()).fetchFollowRecommendations()
                    .enqueue(new JsonArrayParser<>(callback, UserReasonListParser.instance));
        }
    }

    @Override
    public void onFetchRecDataSuccess(List<Roster> list) {
        // Needs a non-empty list and an existing list adapter; otherwise nothing is cached or
        // added.
        if (!AppUtils.isEmptyCollection(list) && this.listFragment != null && this.listFragment.chatListAdapter != null) {
            CommonUtils.logEventWithParam("from", "following", "show_rec_follow");
            if (ChatRoomCache.rooms != null) {
                ChatRoomCache.rooms.clear();
            }
            if (list != null) {
                if (ChatRoomCache.rooms == null) {
                    ChatRoomCache.rooms = new ArrayList<>();
                }
                if (ChatRoomCache.rooms != null) {
                    ChatRoomCache.rooms.addAll(list);
                }
            }
            // Only the one placeholder room goes into the list; the recommendations themselves
            // stay in ChatRoomCache.rooms.
            List<ChatRoom> chatRooms = new ArrayList<>();
            ChatRoom recRoom = new ChatRoom();
            recRoom.sortIndex = 4;
            chatRooms.add(recRoom);
            this.listFragment.chatListAdapter.addAll(chatRooms);
        }
    }

    public void updateWithLang() {
        if (this.myRoomHelper != null) {
            this.myRoomHelper.updateWithLang();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomRecord roomRecord) {
        if (this.myRoomHelper != null) {
            // Only a record with index 200 reloads the header data; all other records are ignored.
            if (roomRecord.index == 200) {
                this.myRoomHelper.setupData();
            }
        }
    }

    /**
     * Returns null until addHeaderView has created the helper.
     */
    public ChatRoom getMyChatroom() {
        if (this.myRoomHelper != null) {
            return this.myRoomHelper.getMyChatRoom();
        }
        return null;
    }
}
