/*
 * Shows a grid wall of users and, above them when available, a banner and a block of recommended
 * chat rooms with section titles. User paging goes through the inherited presenter. Refreshing the
 * "all" tab also asks RecommendChatRoomPresenter for trending rooms. onRefreshSuccess,
 * onFetchChatRoomList and the banner event all strip the leading non-user items and prepend them
 * again, so those items always sit at the front of the adapter list. A scroll listener sends one
 * recommended-users request once the user has scrolled far enough past the first user, and a
 * six-span grid sizes each item by its type.
 */
package com.video.live.ui.home;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.chatroom.room.RecommendChatRoom;
import com.brivotec.domain.ChatRoom;
import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.network.domain.HomeTabBean;
import com.brivotec.user.domain.User;
import com.video.live.ui.chatroom.wall.RecommendChatRoomMvpView;
import com.video.live.ui.home.recommend.HomeRecommendView;
import com.video.live.ui.wall.GirlWallFragment;
import com.video.live.ui.wall.holder.TitleConfig;
import com.video.mini.R;

import app.ChatRoomManager;
import app.ui.widget.ItemClickAdapter;
import app.chat.api2.RoomApi;
import app.api.SocialApi;
import app.model2.BannerCache;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.parser.ChatRoomUserInfoParser;
import d.a.net.ApiProvider;
import app.roomlist.RecommendTitledViewHolder;
import d.a.n1.recycler.ItemAdapter;
import app.chatroom.recommend.RecommendChatRoomPresenter;
import app.chatroom.recommend.RecommendRoomsCallback;
import app.home.tabs.BannerViewHolder;
import app.home.tabs.GirlWallPresenter2;
import app.home.tabs.GridSpacingDecoration;
import app.home.tabs.NewWallMoreClickListener;
import app.home.tabs.ScrollToTopRunnable;
import app.home.tabs.HomeConfig;
import app.home.viewmodel.HomeViewModel;
import app.home.recommend.HomeRecommendPresenter;
import app.home.recommend.RecommendResultListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class NewWallFragment extends GirlWallFragment implements RecommendChatRoomMvpView, HomeRecommendView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Replaced in initWidgets by the activity-scoped instance when an activity is attached, so
     * fragments of the same activity share one HomeViewModel; the constructor's instance remains
     * only when there is no activity.
     */
    public HomeViewModel viewModel;

    /**
     * Main-looper handler used to post the delayed scroll to top after the chat room block is
     * inserted.
     */
    public Handler mainHandler;

    public GridSpacingDecoration itemDecoration;

    /**
     * Supplies recommendedRooms and a loading flag that doRefresh checks and sets before starting
     * a room fetch.
     */
    public RecommendChatRoomPresenter chatRoomPresenter;
    /**
     * Besides being attached as this view's presenter, it receives the recommended-users result
     * requested from the scroll listener.
     */
    public HomeRecommendPresenter bannerPresenter;

    public NewWallFragment() {
        bannerPresenter = new HomeRecommendPresenter();
        chatRoomPresenter = new RecommendChatRoomPresenter();
        mainHandler = new Handler(Looper.getMainLooper());
        viewModel = new HomeViewModel();
        this.presenter = new GirlWallPresenter2();
    }

    @Nullable
    @Override
    public FragmentActivity dialogMaster() {
        return this.getActivity();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_new_wall;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        if (this.getActivity() != null) {
            // NewInstanceFactory builds HomeViewModel through its no-argument constructor, and the
            // activity's store keeps that one instance for every fragment that asks with the same
            // activity.
            this.viewModel = new ViewModelProvider(this.getActivity(), new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        }
        super.initWidgets(savedInstanceState);
        // Both presenters get this fragment as their view here and are detached again in
        // onDestroy.
        this.chatRoomPresenter.attach(this.getContext(), this);
        this.bannerPresenter.attach(this.getContext(), this);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                EndlessRecyclerView recyclerView = NewWallFragment.this.recyclerView;
                boolean shouldFetch = false;
                // HomeConfig.enabled is static, so after any instance fires, no other instance or later
                // scroll fetches again.
                if (!HomeConfig.enabled && recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    // Only LinearLayoutManager and its subclasses, GridLayoutManager included,
                    // report a last visible position; with any other manager the threshold check
                    // is skipped.
                    Integer lastVisiblePosition = linearManager == null ? null : linearManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        ItemAdapter itemAdapter = adapter instanceof ItemClickAdapter ? (ItemClickAdapter) adapter : null;
                        Integer firstUserPosition = null;
                        if (itemAdapter != null && itemAdapter.items != null) {
                            // position of the first user that has an id, -1 when there is none
                            int position = 0;
                            int found = -1;
                            for (Object item : itemAdapter.items) {
                                if (item instanceof User) {
                                    String id = ((User) item).id;
                                    if (id != null && id.length() != 0) {
                                        found = position;
                                        break;
                                    }
                                }
                                position++;
                            }
                            firstUserPosition = found;
                        }
                        // fetch the recommendations once, after the user scrolled past the threshold
                        if (firstUserPosition != null
                                && ((Number) HomeConfig.anchorCount.getValue()).intValue() + firstUserPosition < lastVisiblePosition) {
                            // Example: with anchorCount 4 and the first user at position 3, this
                            // runs once the last visible position passes 7; with no user found, -1
                            // is used, so it runs once the position passes 3.
                            HomeConfig.enabled = true;
                            // Removing itself inside the callback means no later scroll re-checks
                            // the threshold for this list.
                            recyclerView.removeOnScrollListener(this);
                            shouldFetch = true;
                        }
                    }
                }
                if (shouldFetch) {
                    HomeRecommendPresenter presenter = NewWallFragment.this.bannerPresenter;
                    ApiProvider api = presenter.state;
                    RecommendResultListener listener = new RecommendResultListener(presenter);
                    ((SocialApi) api.getService()).fetchRecommendUsers().enqueue(new JsonObjectParser<>(listener, new ChatRoomUserInfoParser()));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            }
        });
        // With no item animator, the repeated removal and prepending of leading items and the
        // notifyDataSetChanged calls redraw without animation.
        this.recyclerView.setItemAnimator(null);
    }

    @Override
    public void doRequestCompleted() {
        super.doRequestCompleted();
        // The loading placeholder is hidden when a request completes; the null check covers a view
        // without that id.
        View loadingView = this.findViewById(R.id.loading_layout);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.chatRoomPresenter.detach();
        this.bannerPresenter.detach();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        this.itemDecoration = new GridSpacingDecoration();
        return this.itemDecoration;
    }

    @Override
    public void doLoadMore() {
        // The flag is false here and true in doRefresh, which tells the presenter whether to
        // append a page or reload the list.
        this.presenter.loadPage(this.countryTab, false);
    }

    @Override
    public void doRefresh() {
        this.swipeRefreshLayout.setRefreshing(true);
        HomeTabBean.HomeCountryTabBean countryTab = this.countryTab;
        // Trending rooms are fetched only for the tab whose country code is "all"; other tabs
        // reload users only.
        if (countryTab != null && TextUtils.equals(countryTab.countryCode, "all")) {
            RecommendChatRoomPresenter chatRoomPresenter = this.chatRoomPresenter;
            // Setting the flag before the request means a refresh made while a fetch is pending
            // starts no second one; RecommendRoomsCallback receives the result.
            if (!chatRoomPresenter.loading) {
                chatRoomPresenter.loading = true;
                RecommendRoomsCallback callback = new RecommendRoomsCallback(chatRoomPresenter);
                ((RoomApi) chatRoomPresenter.roomManager$delegate.getValue()).fetchRooms("/v1/channel/all/chatroom/trending/next/", 1, "", callback, null, null);
            }
        }
        this.presenter.loadPage(this.countryTab, true);
    }

    @Override
    public int getSpanCount() {
        // Six spans let one row hold three chat rooms of span 2 or two users of span 3, while
        // titles and banners take all six.
        return 6;
    }

    @Override
    public void setupAdapter(ItemClickAdapter<User, ?> adapter, @NonNull Context context) {
        super.setupAdapter(adapter, context);
        // Registers view types 3 and 4 for the recommended room rows and the top banner, in
        // addition to the inherited types.
        adapter.addTypeWithLayout(3, R.layout.alaska_chatroom_item_small_vh, RecommendTitledViewHolder.class);
        adapter.addTypeWithLayout(4, R.layout.item_top_wall_banner, BannerViewHolder.class);
    }

    @Override
    public void onRefreshSuccess(List<User> items) {
        // isEmpty ends up true when either the new users or the current recommended rooms hold
        // anything, and only then is the retry view hidden.
        boolean isEmpty = AppUtils.isNotEmptyCollection(items);
        List<User> recommendedRooms = CollectionsKt.toList(chatRoomPresenter.recommendedRooms);
        isEmpty = isEmpty || AppUtils.isNotEmptyCollection(recommendedRooms);
        if (retryView != null && isEmpty) {
            retryView.setVisibility(View.GONE);
        }

        // Replacing the whole list also drops the rooms, titles and banner, so onFetchChatRoomList
        // puts them back in front.
        this.adapter.clear();
        this.adapter.addAll(items);
        this.onFetchChatRoomList();
    }

    @Override
    public void onFetchChatRoomList() {
        // Clearing the old block first keeps repeated calls from stacking duplicates;
        // removeItemsOfTypes only strips a leading run, which suffices because these items are
        // always prepended.
        this.removeItemsOfTypes(TitleConfig.class, RecommendChatRoom.class, BannerWrapper.class);
        List<User> recommendedRooms = CollectionsKt.toList(this.chatRoomPresenter.recommendedRooms);
        if (AppUtils.isNotEmptyCollection(recommendedRooms)) {
            // items are prepended, so the chat room title ends up above the rooms and the anchor title below them
            String anchorName = this.getString(R.string.anchor_title);
            TitleConfig anchorTitle = new TitleConfig(R.drawable.alaska_icon_anchorswall, anchorName, false, false, null);
            this.adapter.addFirst(anchorTitle);
            if (AppUtils.isNotEmptyCollection(recommendedRooms)) {
                // Final order is room title, rooms, anchor title and then users, with the banner
                // later placed above all of them.
                this.adapter.items.addAll(0, recommendedRooms);
                this.adapter.notifyItemRangeInserted(0, recommendedRooms.size());
            }

            String roomName = this.getString(R.string.chat_room_title);
            TitleConfig roomTitle = new TitleConfig(R.drawable.alaska_icon_chtroom, roomName, true, true, new NewWallMoreClickListener(this));
            this.adapter.addFirst(roomTitle);
            // Posted 300 ms later on the main looper, after the insertions have been notified;
            // with no rooms, neither titles nor this scroll are added.
            mainHandler.postDelayed(new ScrollToTopRunnable(this), 300L);
        }
        // The banner is refreshed even when there are no rooms, and because it is prepended last
        // it lands at position 0.
        this.refreshBanner();
    }

    @Override
    public void clickUser(User user, Context context) {
        // Chat room cards are User items in the same list; a click on one enters its room with
        // source "chat_room_rec" and logs the room id, while ordinary users get the inherited
        // click handling.
        if (user instanceof RecommendChatRoom) {
            RecommendChatRoom chatRoom = (RecommendChatRoom) user;
            ChatRoom room = chatRoom.room;
            ChatRoomManager.getInstance().requestHelper.enterRoom(context, room, "chat_room_rec");
            String roomId = room.roomId;
            Bundle bundle = new Bundle();
            bundle.putString("chatroom_id", roomId);
            RoomEvents.logEvent("click_chatroom_list_item", bundle);
        } else {
            super.clickUser(user, context);
        }
    }

    @Override
    public void onRefreshFailure(int errorCode, String reason) {
        super.onRefreshFailure(errorCode, reason);
        // After the inherited failure handling, the list is emptied so no stale users, rooms or
        // banner stay visible.
        this.adapter.clear();
    }

    @NonNull
    @Override
    public LinearLayoutManager createLayoutManager() {
        this.gridLayoutManager = new GridLayoutManager(this.getContext(), this.getSpanCount());
        GridLayoutManager.SpanSizeLookup lookup = new WallSpanSizeLookup();
        lookup.setSpanGroupIndexCacheEnabled(true);
        lookup.setSpanIndexCacheEnabled(true);
        this.gridLayoutManager.setSpanSizeLookup(lookup);
        return this.gridLayoutManager;
    }

    public final void refreshBanner() {
        // The old banner is removed first, and a new one is added only when BannerCache holds home
        // banners, so an empty cache leaves no banner.
        removeItemsOfTypes(BannerWrapper.class);
        BannerCache cache = BannerCache.instance;
        if (AppUtils.isNotEmptyCollection(cache.homeBanners)) {
            removeItemsOfTypes(BannerWrapper.class);
            adapter.addFirst(new BannerWrapper(cache.homeBanners));
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerCache cache) {
        this.refreshBanner();
    }

    /**
     * Walks from the start and removes items whose exact runtime class is listed, stopping at the
     * first item that does not match; for example, [banner, room title, room, anchor title, user]
     * with all three types loses its first four items and keeps the user.
     */
    public final void removeItemsOfTypes(Class<?>... classes) {
        List<Class<?>> classesList = Arrays.asList(classes);
        Iterator<User> userIterator = this.adapter.items.iterator();
        while (userIterator.hasNext() && classesList.contains(userIterator.next().getClass())) {
            userIterator.remove();
            this.adapter.notifyDataSetChanged();
        }
    }

    private class WallSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        WallSpanSizeLookup() {
        }

        @Override
        public int getSpanSize(int position) {
            // Titles and banners fill a whole row, a RecommendChatRoom takes 2 spans, and every
            // other item, users included, takes 3.
            if (NewWallFragment.this.adapter.getItem(position) instanceof TitleConfig || NewWallFragment.this.adapter
                    .getItem(position) instanceof BannerWrapper) {
                return NewWallFragment.this.getSpanCount();
            } else if (NewWallFragment.this.adapter.getItem(position) instanceof RecommendChatRoom) {
                return 2;
            } else {
                return 3;
            }
        }
    }
}
