/*
 * Chat room list in a two-column grid that also shows one full-width banner row built from cached
 * match banners. After each refresh the superclass loads the rooms, then earlier banner rows are
 * stripped from the adapter's items and one BannerWrapper is inserted at index 4, or first when
 * fewer than four items remain. handleViewTypeConverter maps that wrapper to BANNER_VIEW_TYPE,
 * which initAdapter binds to BannerViewHolder, and the span lookup gives banners and chat room
 * titles both columns.
 */
package com.video.live.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chatroom.room.ChatRoomListFragment;
import com.brivotec.chatroom.room.ChatRoomViewHolder;
import com.brivotec.domain.ChatRoom;
import com.brivotec.network.domain.BannerInfo;
import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.ui.widget.ItemClickAdapter;
import app.model2.BannerCache;
import app.home.tabs.BannerViewHolder;
import app.home.tabs.BannerWrapperFilter;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeChatRoomListFragment extends ChatRoomListFragment {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Shared by handleViewTypeConverter and initAdapter, so both must use this value.
     */
    public static final int BANNER_VIEW_TYPE = 2;

@Override
public void onRefreshSuccess(List<? extends ChatRoom> data) {
    super.onRefreshSuccess(data);
    List<BannerInfo> matchBanners = BannerCache.instance.matchBanners;
    // Null entries are dropped; a null or empty result skips the whole block, so no banner rows
    // are removed or added.
    List it = matchBanners != null ? CollectionsKt.filterNotNull(matchBanners) : null;
    if (it != null && it.isEmpty()) {
        it = null;
    }
    if (it != null) {
        ItemClickAdapter adapter = this.getAdapter();
        List items = adapter.items;
        if (items != null) {
            // drop every banner entry left from an earlier refresh
            BannerWrapperFilter filter = BannerWrapperFilter.INSTANCE;
            // Lists without fast index access are filtered through the iterator; others are
            // compacted in place below.
            if (!(items instanceof RandomAccess)) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (filter.invoke(iterator.next())) {
                        iterator.remove();
                    }
                }
            } else {
                int lastIndex = CollectionsKt.getLastIndex(items);
                int writeIndex = 0;
                // Kept items are shifted left over removed ones. For [A, banner, C], A stays at 0,
                // the banner is skipped, C moves to 1, leaving writeIndex 2.
                for (int readIndex = 0; readIndex <= lastIndex; readIndex++) {
                    Object element = items.get(readIndex);
                    if (!filter.invoke(element)) {
                        if (writeIndex != readIndex) {
                            items.set(writeIndex, element);
                        }
                        writeIndex++;
                    }
                }
                if (writeIndex < items.size()) {
                    // Removes the now-surplus tail from the end backward, so [A, C, C] loses index
                    // 2 and becomes [A, C].
                    for (int removeIndex = CollectionsKt.getLastIndex(items); removeIndex >= writeIndex; removeIndex--) {
                        items.remove(removeIndex);
                    }
                }
            }
        }

        // Runs after the old banners are removed and before the new one is added below.
        adapter.notifyDataSetChanged();
        // With six rooms the banner becomes the fifth item; with three it goes first through
        // addFirst.
        if (this.getAdapter().items.size() >= 4) {
            this.getAdapter().items.add(4, new BannerWrapper(it));
        } else {
            this.getAdapter().addFirst(new BannerWrapper(it));
        }
    }
}

    @Override
    public int handleViewTypeConverter(User data) {
        return data instanceof BannerWrapper ? BANNER_VIEW_TYPE : super.handleViewTypeConverter(data);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; the lookup below returns 2 for rows that must span the full width.
        int COL_COUNT = 2;
        GridLayoutManager manager = new GridLayoutManager(this.getContext(),COL_COUNT);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ItemClickAdapter adapter = getAdapter();
                Object item = adapter.getItem(position);
                boolean isChatRoomTitle = item instanceof ChatRoomViewHolder.ChatRoomTitleData;
                byte fullWidth;
                if (isChatRoomTitle) {
                    fullWidth = 1;
                } else {
                    boolean isBanner = item instanceof BannerWrapper;
                    if (isBanner) {
                        fullWidth = 1;
                    } else {
                        fullWidth = 0;
                    }
                }

                // Titles and banners take both columns and rooms one, so two rooms share a row.
                return fullWidth != 0 ? 2 : 1;
            }
        });
        return  manager;
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Registered after the superclass types, mapping type 2 to item_top_wall_banner and
        // BannerViewHolder.
        getAdapter().addTypeWithLayout(BANNER_VIEW_TYPE, R.layout.item_top_wall_banner, BannerViewHolder.class);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
