/*
 * Fragment that shows one category of gifts in a paged grid with a dot indicator and tracks which
 * gift is selected. initWidgets finds the pager and dot container and then calls loadData, which
 * by default builds the pager straight from the gift list. A tap on a gift highlights its cell
 * with a pulsing scale animation, stores the gift, posts a GiftSlot event and logs the tap. If
 * selectedFirstGift is called before the pager has data, it sets selectFirstPending. The next
 * setupPager then replays it. The selected holder and the running animation are shared between
 * taps, so that only one cell is selected and animated at a time.
 */
package com.brivotec.gift.sdk.page;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.ui.fragments.BaseFragment;

import app.gift.ui.DrawableIds;
import lib.app.gift.core.LayoutIds;
import app.ui.ids.ViewIds;
import app.gift.check.GiftSlot;
import app.gift.check.GiftValidator;
import app.gift.list.GiftItemHolder;
import app.gift.list.GiftPagerAdapter;
import app.gift.list.PageIndicator;
import d.a.a0.a.log.GiftLogger;
import app.gift.send.roominfo.RoomInfo;
import app.parser.AppUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
public class CategoryPageFragment extends BaseFragment {

    private static final int CURSOR_SELECTED = DrawableIds.gift_cursor_selected;
    private static final int CURSOR_UNSELECTED = DrawableIds.gift_cursor_unselected;

    public RoomInfo roomProvider;

    public ViewPager pager;
    public LinearLayout cursorContainer;

    public List<Gift> gifts = new ArrayList<>();
    public GiftPagerAdapter pagerAdapter;
    /**
     * Set by a tap or by selectedFirstGift, and returned by getSelectItem.
     */
    public Gift selectedGift;
    /**
     * The holder whose item view is currently marked selected. highlightItem clears it before
     * selecting another holder.
     */
    public GiftItemHolder selectedHolder;
    public ScaleAnimation scaleAnimation;
    /**
     * Set by selectedFirstGift when there is nothing to select yet. setupPager consumes it.
     */
    public boolean selectFirstPending;


    public static CategoryPageFragment newInstance(CharSequence title, List<Gift> gifts, RoomInfo roomInfo) {
        Bundle args = new Bundle();

        CategoryPageFragment fragment = new CategoryPageFragment();
        // A null title becomes "". Any CharSequence is turned into a plain String before it is
        // stored in the arguments.
        title = title == null ? "" : title.toString();
        args.putString("title", title.toString());
        fragment.setArguments(args);

        // Copies the elements into the fragment's own list, so later changes to the caller's list
        // do not reach the pager.
        if (gifts != null) {
            fragment.gifts.addAll(gifts);
        }
        fragment.roomProvider = roomInfo;
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.gift_category_page_fragment;
    }

    public Gift getSelectItem() {
        return selectedGift;
    }

    public String getTitle() {
        return this.getArguments() != null ? this.getArguments().getString("title", "") : "";
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.pager = (ViewPager) findViewById(ViewIds.sweet_pager);
        this.cursorContainer = (LinearLayout) findViewById(ViewIds.sweet_cursor_container);
        this.loadData();
    }

    public void loadData() {
        setupPager();
    }

    public void setupPager() {
        PageIndicator indicator = new PageIndicator(cursorContainer);
        indicator.selectedDotRes = CURSOR_SELECTED;
        indicator.unselectedDotRes = CURSOR_UNSELECTED;

        this.pagerAdapter = new GiftPagerAdapter(gifts, indicator);
        this.pagerAdapter.selectListener = this::onGiftClicked;
        pager.setAdapter(this.pagerAdapter);
        // The adapter is also the page change listener, so it sees every page switch along with
        // the indicator it was built with.
        pager.addOnPageChangeListener(pagerAdapter);
        // The delay gives the pager time to create its first page view before selectedFirstGift
        // looks it up. Clearing the flag means each pending request is replayed at most once.
        if (selectFirstPending) {
            pager.postDelayed(this::selectedFirstGift, 500);
            selectFirstPending = false;
        }
    }

    public void onGiftClicked(RecyclerView pageView, Gift gift, int itemIndx) {
        highlightItem(pageView, itemIndx);
        this.selectedGift = gift;
        EventBus.getDefault().post(new GiftSlot(selectedGift));
        if (roomProvider != null) {
            GiftLogger.instance.giftLogEvent.clickGiftItem(roomProvider.getRoomId(), gift.getId());
        }
    }

    public void highlightItem(RecyclerView recyclerView, int itemIndx) {
        if (recyclerView == null) {
            return;
        }

        // Stops the previous pulse so that two cells never animate at once. This happens even when
        // the new cell cannot be found below.
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }

        // This returns null when the position is not laid out on this page. The instanceof test
        // below is then false, so the method quietly does nothing more.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(itemIndx);
        if ((viewHolder instanceof GiftItemHolder) == false) {
            return;
        }
        // Tapping the already selected cell keeps its selected state and only restarts the pulse.
        if (viewHolder.equals(selectedHolder) == false) {
            if (selectedHolder != null) {
                selectedHolder.itemView.setSelected(false);
            }
            selectedHolder = (GiftItemHolder) viewHolder;
            viewHolder.itemView.setSelected(true);
        }
        // Scales from 1.0 to 1.2 around the cell's centre. At 300 ms with 3 reverse repeats it
        // plays 4 times (grow, shrink, grow, shrink), which is 1200 ms in all, and it ends back at
        // normal size.
        scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setRepeatCount(3);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        this.selectedHolder.getImageView().startAnimation(scaleAnimation);
    }

    public void selectedFirstGift() {
        // Any of these conditions means there is no page or gift yet. The request is remembered
        // instead of dropped.
        if (pagerAdapter == null || pagerAdapter.getCount() == 0 || AppUtils.isEmptyCollection(gifts)) {
            // pager not ready yet, select the first gift once it is set up
            selectFirstPending = true;
            return;
        }
        // Only the first page is used, because the first gift sits at position 0 of page 0.
        RecyclerView page = pagerAdapter.pageViews.get(0);
        if (page == null) {
            return;
        }
        this.highlightItem(page, 0);

        // Unlike a tap, this also posts a GiftValidator event and does not log an analytics event.
        this.selectedGift = gifts.get(0);
        EventBus.getDefault().post(new GiftSlot(selectedGift));
        EventBus.getDefault().post(new GiftValidator(selectedGift));
    }

    public void updateFreeGiftCount(Gift gift) {
        if (gift == null || this.selectedHolder == null) {
            return;
        }
        // Only the currently selected cell is refreshed. The match uses Gift.equals, and only the
        // count is copied from the given gift into the holder's own gift.
        if (this.selectedHolder.gift != null && this.selectedHolder.gift.equals(gift)) {
            this.selectedHolder.gift.setCount(gift.getCount());
            this.selectedHolder.updateCountText(this.selectedHolder.gift);
        }
    }
}
