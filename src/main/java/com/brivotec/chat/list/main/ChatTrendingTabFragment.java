/*
 * Drives the trending tab of the chat room list: a game section above the list, plus game and
 * banner entries spliced into the room list. On each refresh it asks for the game config, and it
 * asks for banners only when `ChatBannerCache` is empty. Config results rebuild the game section
 * and replace the shared `RoomListHolder` rooms with one placeholder room per trending game.
 * `onRefreshResult` then inserts those rooms and one banner slot into the fetched list. Presenter
 * callbacks can open the newbie reward dialog or a promotion dialog. `onDestroyView` detaches both
 * presenters and clears the shared holders, so the next view starts fresh.
 */
package com.brivotec.chat.list.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ui.tabs.ActivityHolder;
import app.core.chat.R;
import app.chat.task.event.TaskRefreshEvent;
import app.chat.banner.BannerCarousel;
import chat.list.main.ChatBannerCache;
import chat.list.main.PromotionDialog;
import app.chat.gamelist.GameSection;
import app.chat.gamelist.GameSectionView;
import app.chat.gamelist.TrendingGameSection;
import app.chat.list2.HomeDataCallback;
import app.chat.list2.MainChatListPresenter;
import app.chatroom.gamepanel.GameConfigHolder;
import app.chatroom.gamepanel.RoomListHolder;
import app.api.ConfigApi;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import d.a.error.RequestError;
import app.util2.ExceptionHandler;
import com.brivotec.chat.list.mvp.MainChatListView;
import com.brivotec.chat.list.presenter.GameConfigPresenter;
import com.brivotec.domain.ChatBanner;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;
import com.brivotec.domain.NewbieReward;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public class ChatTrendingTabFragment extends ChatTabFragment implements MainChatListView,
        GameConfigPresenter.GameConfigMvpView {
    /**
     * Its results arrive in `onFetchGameConfigSuccess`. It is attached in `initWidgets` and
     * detached in `onDestroyView`.
     */
    public GameConfigPresenter gamePresenter;
    /**
     * Attached with this fragment as its view. `onRefresh` also uses its `repository` directly to
     * start the config request.
     */
    public MainChatListPresenter chatListPresenter;

    /**
     * Created on the first config callback and reused afterwards, so the view style chosen then is
     * kept for the life of this fragment.
     */
    public GameSection gameAdapter;

    public ChatTrendingTabFragment() {
        gamePresenter = new GameConfigPresenter();
        chatListPresenter = new MainChatListPresenter();
    }

    @Override
    public void addHeaderView() {
    }

    @Override
    public void onDestroyView() {
        // Besides detaching the presenters, this removes every pending callback on the carousel
        // handler, since a null token matches all of them. It also empties the process-wide room
        // and banner holders. Setting `banners` to null makes the next `onRefresh` request the
        // config again.
        super.onDestroyView();
        chatListPresenter.detach();
        gamePresenter.detach();
        BannerCarousel.mainHandler.removeCallbacksAndMessages(null);
        RoomListHolder.instance.rooms.clear();
        List<ChatBanner> list = ChatBannerCache.banners;
        if (list != null) {
            list.clear();
        }
        ChatBannerCache.banners = null;
    }

    @Override
    public void onFetchBanner(RequestError error, List<ChatBanner> banners) {
        // A new list is installed even when `banners` is null. The cache then becomes non-null and
        // empty, and later refreshes skip the config request and only post `TaskRefreshEvent`.
        List<ChatBanner> arrayList = new ArrayList<>();
        ChatBannerCache.banners = arrayList;
        if (banners != null) {
            arrayList.addAll(banners);
        }
    }

    @Override
    public void onFetchGameConfigSuccess(GameConfig gameConfig) {
        GameConfigHolder holder = GameConfigHolder.instance;

        // A null config leaves the previously held config in place.
        if (Objects.nonNull(gameConfig)) {
            holder.config = gameConfig;
        }

        // Game section view
        if (Objects.isNull(gameAdapter)) {
            // A `viewStyle` of "v2" selects `TrendingGameSection`; any other value selects
            // `GameSectionView`.
            gameAdapter = "v2".equals(gameConfig.viewStyle) ? new TrendingGameSection() : new GameSectionView();
        }
        // The section is reattached and resubmitted on every callback, not only when it is first
        // created.
        gameAdapter.attachTo(topContainer);
        gameAdapter.submitConfig(gameConfig);

        if (gameConfig != null && !CommonUtils.isEmptyCollection(gameConfig.trendItemList)) {
            // every trending game becomes a room of sort index 2
            List<ChatRoomGame> games = gameConfig.trendItemList;
            List<ChatRoom> gameRooms = new ArrayList<>();
            for (ChatRoomGame game : games) {
                ChatRoom room = new ChatRoom();
                room.sortIndex = 2;
                room.currentGame = game;
                gameRooms.add(room);
            }
            RoomListHolder roomHolder = RoomListHolder.instance;
            // The shared list is replaced, not appended to, so game rooms from an earlier config
            // never pile up. A null or empty trend list empties it.
            roomHolder.rooms.clear();
            roomHolder.rooms.addAll(gameRooms);
        } else {
            RoomListHolder.instance.rooms.clear();
        }
    }

    @Override
    public void onFetchNewbieRewardComplete(List<NewbieReward> data) {
        DialogFragment fragment;
        // With no rewards, a `TaskRefreshEvent` is posted and no dialog is shown.
        if (CommonUtils.isEmptyCollection(data)) {
            EventBus.getDefault().post(TaskRefreshEvent.create());
            fragment = null;
        } else {
            fragment = new NewbieRewardDialog(data);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // The dialog is shown only when there is a child fragment manager, a current activity that
        // is not finishing, and no dialog of this fragment already showing.
        if (fragmentManager != null && fragment != null && activity != null && !activity.isFinishing()
                && (fragment.getDialog() == null || !fragment.getDialog().isShowing())) {
            try {
                fragment.show(fragmentManager, fragment.getClass().getSimpleName());
            } catch (Exception e) {
                String key = fragment.getClass().getSimpleName() + " DefaultChatRoomDialogFactory#safeShowWith ";
                ExceptionHandler.INSTANCE.report(e, key, null);
            }
        }
    }

    @Override
    public void onFetchPromotionComplete(List<ChatBanner> banners) {
        // Only the first banner is shown, even when several arrive.
        if (CommonUtils.isNotEmptyCollection(banners)) {
            CommonUtils.showDialog(new PromotionDialog(getActivity(), banners.get(0)));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        gamePresenter.fetchGameConfig();
        // A null cache means banners were never loaded, or were cleared by `onDestroyView`. The
        // config request is then parsed by `JsonObjectParser` and handed to `HomeDataCallback`.
        if (ChatBannerCache.banners == null) {
            MainChatListPresenter presenter = chatListPresenter;
            ApiProvider apiProvider = presenter.repository;
            HomeDataCallback listener = new HomeDataCallback(presenter);
            ((ConfigApi) apiProvider.createService()).getConfig()
                    .enqueue(new JsonObjectParser<>(listener, net.valnelor.parse.JsonObjectParser.INSTANCE));
        } else {
            EventBus.getDefault().post(TaskRefreshEvent.create());
        }
    }

    @Override
    public void onRefreshResult(List<ChatRoom> rooms) {
        super.onRefreshResult(rooms);
        // insert rooms
        List<ChatRoom> localRooms = RoomListHolder.instance.rooms;
        if (!CommonUtils.isEmptyCollection(localRooms) && !CommonUtils.isEmptyCollection(rooms)) {
            int length = rooms.size();
            for (ChatRoom room : localRooms) {
                if (room.currentGame != null) {
                    int idx = Math.max(0, room.currentGame.spanSize - 1);
                    if (idx > length) {
                        rooms.add(room);
                    } else {
                        rooms.add(idx, room);
                    }
                }
            }
        }

        // banner room
        List<ChatBanner> banners = ChatBannerCache.banners;
        // One banner placeholder (sortIndex 3) is added only when cached banners and rooms both
        // exist. With 6 rooms it becomes the fifth entry (index 4); with 3 rooms it is appended at
        // index 3.
        if (banners != null && banners.size() > 0 && !CommonUtils.isEmptyCollection(rooms)) {
            ChatRoom bannerRoom = new ChatRoom();
            bannerRoom.sortIndex = 3;
            if (rooms.size() >= 4) {
                rooms.add(4, bannerRoom);
            } else {
                rooms.add(bannerRoom);
            }
        }
    }

    @Override
    public void initWidgets(Bundle bundle) {
        // Both presenters are attached before the base widget setup runs.
        gamePresenter.attach(getActivity(), this);
        chatListPresenter.attach(getActivity(), this);
        super.initWidgets(bundle);
    }

    @Override
    public ChatListFragment createListFragment() {
        ChatListFragment fragment = super.createListFragment();
        // Labels the list fragment with the "trending" page position.
        fragment.setPagePosition("trending");
        return fragment;
    }

    @Override
    public void hideTitle(TextView titleTV) {
        // Makes the title visible and sets it to the hot-rooms string, rather than hiding it.
        titleTV.setVisibility(View.VISIBLE);
        titleTV.setText(R.string.hot_rooms);
    }

    @Override
    public String getRequestPath() {
        final String TRENDING_LIST = "/v1/channel/all/chatroom/trending/";
        return TRENDING_LIST;
    }
}
