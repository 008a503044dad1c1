/*
 * Chat-room variant of the gift panel: it loads gift categories into tabbed pages, keeps coin and
 * crystal balances on screen, and pushes sent gifts and combos into the floating chat room view.
 * initWidgets reads the fragment arguments and sets up both presenters. loadGifts then posts a
 * delayed load, and category results arrive in onFetchGiftCategoryComplete, which fills the
 * categories list and builds the pager. Sending runs through sendGift, sendCombo and onComboClick.
 * These share currentGiftRequest and maxAffordableCount from the base class, and resetCombo
 * consumes the request's count and refreshes bag counts. A preference flag makes the send-button
 * guide appear at most once.
 */
package com.brivotec.chat.gift.mvp.view;

import app.chatroom.main.ChatRoomFloatManager;

import app.event.Analytics;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import d.a.d0.order.AssetBalance;
import app.parser.ContextUtils;
import com.brivotec.chat.R;
import app.chatroom.gift.GiftItem;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.gift.category.ChatGiftCategory;
import app.gift.category.GiftCategoryPresenter;
import app.chat.gift.listener.LoadGiftsTask;
import app.gift.category.CategoryPagerAdapter;
import app.chat.gift.presenter.ChatGiftPresenter;
import app.chat.guide.SendGiftGuide;
import app.util2.ToastUtils;
import d.a.n1.app.SharedPrefs;
import app.chat.config2.DynamicChatConfig;
import com.brivotec.domain.Wish;
import app.gift.ui.GiftManager;
import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import d.a.gift.ui.combo.ComboManager;
import com.brivotec.gift.sdk.combo.view.ComboView;
import app.gift.config.GiftConfig;
import com.brivotec.gift.sdk.domain.Gift;
import app.gift.check.GiftSlot;
import com.brivotec.gift.sdk.event.SendGuideEvent;
import d.a.a0.a.log.GiftLogger;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;
import app.gift.send.GiftSendParams;
import d.a.error.RequestError;
import follow.FollowManager;
import follow.RoomListener;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.user.domain.User;
import com.brivotec.wallet.store.AssetStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGiftsDialogFragment extends GiftsDialogFragment implements ChatGiftCategoryMvpView {
    public static final int INDEX_FREE_GIFT = -1000;
    public static final String IS_SINGLE_RECEIVER_MODE = "is_single_receiver_mode";
    /**
     * onEventMainThread(SendGuideEvent) reads and writes this key as a literal, so renaming the
     * key means changing both places.
     */
    public static final String SEND_BTN_GUIDE_SHOW_ABLE = "send_btn_guide_show_able";

    public TextView crystalCountText;
    /**
     * Set from every GiftSlot event, including when the event carries no gift.
     */
    public Gift selectedGift;
    public boolean singleReceiverMode;
    public Parcelable extra;
    /**
     * Page index read from the arguments and selected 300 ms after a successful category load.
     */
    public int currItemIndex;
    public GiftCategoryPresenter categoryPresenter;
    public String pos = "";
    /**
     * Tab shown before the current switch, kept so tab logging can report the previous category.
     * It starts at 0.
     */
    public int selectedTabIndex = 0;
    public final SharedPrefs guidePrefs = new SharedPrefs("gif_send_guid");
    /**
     * Copy of the last fetched categories, cleared on each fetch. getCategoryName looks up tab
     * positions here.
     */
    public final List<ChatGiftCategory> categories = new ArrayList<>();

    class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            ChatGiftsDialogFragment.this.onTabPageSelected(position);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.gift_dialog_fragment_gifts;
    }

    public int getSendCount() {
        // One copy per receiver, or 1 when the receiver list is empty; with three receivers it is
        // 3. Send-affordability checks multiply by this.
        return ContextUtils.isEmptyCollection(this.currentGiftRequest.receivers) ? 1 : this.currentGiftRequest.receivers.size();
    }

    @Override
    public void loadGifts() {
        this.loadingBar.setVisibility(View.VISIBLE);
        // With no room, the load runs with an empty room id.
        String roomId = this.room != null ? this.room.getRoomId() : "";
        // The load task runs 300 ms later on the pager's handler, while the loading bar stays
        // visible until onFetchGiftCategoryComplete hides it.
        this.giftPager.postDelayed(new LoadGiftsTask(this, roomId), 300L);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (this.topPlaceholderView != null) {
            // Re-applies the placeholder click listener after the base handling.
            this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
        }
        // The user-card button acts only when at least one user is selected, and then uses only
        // the first one. It also needs a floating room view that has a dialog activity.
        if (view.getId() == R.id.user_card_btn && ContextUtils.isNotEmptyCollection(this.selectedUsers)) {
            ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
            if (chatRoomView != null && chatRoomView.getShowDialogActivity() != null) {
                User user = this.selectedUsers.get(0);
                String visitedId = user.id;
                Bundle bundle = new Bundle();
                bundle.putString("visited_id", visitedId);
                Analytics.getInstance().logEvent("click_gift_dialogue_user", bundle);
                chatRoomView.showDetailDialog(user);
            }
        }
    }

    /**
     * Shows the send button guide once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendGuideEvent sendGuideEvent) {
        if (this.guidePrefs.getBoolean("send_btn_guide_show_able", true)) {
            // The flag is cleared before the guide is built, so the guide is not shown again even
            // if building it fails.
            this.guidePrefs.putBoolean("send_btn_guide_show_able", false);
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.content_layout);
            View.OnClickListener clickListener = view -> sendGift();
            SendGiftGuide guide = new SendGiftGuide(viewGroup, clickListener, null);
            Intrinsics.checkNotNullParameter(clickListener, "clickListener");
            // Dims the content layout behind the guide.
            viewGroup.setBackgroundColor(Color.parseColor("#a0000000"));
            guide.containerView.addView(guide.handView);
            guide.guideView.setOnClickListener(new SendGiftGuide.GuideClickListener(0, guide));
            guide.handView.setOnClickListener(new SendGiftGuide.GuideClickListener(1, guide));
            // Fades the hand view to full opacity over 150 ms; the guide's listener handles the
            // end of the animation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(guide.handView, View.ALPHA, new float[]{1.0f});
            Intrinsics.checkNotNullExpressionValue(animator, "handAlphaAnimator");
            animator.setDuration(150L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new SendGiftGuide.HandAnimatorListener(guide));
            animator.start();
        }
    }

    @Override
    public void initWidgets(Bundle bundle) {
        if (getArguments() != null) {
            // Bundle.getString returns null when "pos" is absent, which replaces the "" default.
            this.pos = getArguments().getString("pos");
            this.singleReceiverMode = getArguments().getBoolean("is_single_receiver_mode", false);
            this.extra = getArguments().getParcelable("extra");
            this.currItemIndex = getArguments().getInt("curr_item_index");
        }
        this.fullScreen = true;
        this.presenter = new ChatGiftPresenter();
        this.categoryPresenter = new GiftCategoryPresenter(getViewLifecycleOwner(), this);
        ChatGiftPresenter chatGiftPresenter = (ChatGiftPresenter) this.presenter;
        chatGiftPresenter.position = this.pos;
        Parcelable parcelable = this.extra;
        // The presenter gets a wish only when the "extra" argument is a Wish; any other
        // Parcelable, or none, leaves it null.
        chatGiftPresenter.wish = parcelable instanceof Wish ? (Wish) parcelable : null;
        this.crystalCountText = (TextView) findViewById(R.id.tdv_crystal_count);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.user_card_btn);
        linearLayout.setOnClickListener(this);
        // With a single fixed receiver there is no one to pick, so the user-card button is hidden.
        if (this.singleReceiverMode) {
            linearLayout.setVisibility(View.GONE);
        }
        // The chat-specific fields and presenters are set before the base widget setup runs.
        super.initWidgets(bundle);
    }

    @Override
    public View getUserSelectContainer() {
        // In right-to-left layouts the gift-count container is returned in place of the
        // user-select container.
        return ContextUtils.isRtl(ContextUtils.getContext()) ? this.giftCountContainer : this.userSelectContainer;
    }

    @Override
    public void openRechargePage() {
        RoomListener listener = FollowManager.getInstance().listener;
        // Without a listener, nothing opens.
        if (listener != null) {
            listener.onKick("gift_dialog");
        }
    }

    @Override
    public void onTabPageSelected(int position) {
        // Both names fall back to "" when a position is outside the loaded categories. The old
        // name is read before selectedTabIndex is overwritten at the end.
        String lastCategory = getCategoryName(this.selectedTabIndex);
        String category = getCategoryName(position);
        GiftLogger.instance.giftLogEvent.giftDialogClickTab(category, lastCategory);
        // Opening the "baggage" tab clears the new-free-gift flag and hides its red dot.
        if ("baggage".equals(category)) {
            GiftConfig.getInstance().putBoolean("new_free_gift", false);
            if (this.baggagePointView != null) {
                this.baggagePointView.setVisibility(View.GONE);
            }
        }
        this.selectedTabIndex = position;
    }

    @Override
    public void updateAfterSend() {
    }

    @Override
    public void onFetchGiftCategoryComplete(RequestError requestError, List<ChatGiftCategory> list) {
        // Cleared first so tab names never refer to an earlier load, even when this load fails.
        this.categories.clear();
        this.loadingBar.setVisibility(View.GONE);
        // Only the list is checked, not requestError; a null or empty list shows the no-data
        // toast.
        if (ContextUtils.isNotEmptyCollection(list)) {
            this.categories.addAll(list);
            CategoryPagerAdapter pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), list, this.room);
            this.giftPagerAdapter = pagerAdapter;
            this.giftPager.setAdapter(pagerAdapter);
            this.tabsLayout.setupWithViewPager(this.giftPager);
            this.giftPager.addOnPageChangeListener(new TabPageChangeListener());
            // Waits 300 ms before selecting the start page. The null check skips the selection if
            // the pager is gone by then.
            this.giftPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ChatGiftsDialogFragment.this.giftPager != null) {
                        ChatGiftsDialogFragment.this.giftPager.setCurrentItem(ChatGiftsDialogFragment.this.currItemIndex);
                    }
                }
            }, 300L);
            return;
        }
        ToastUtils.showShort(ContextUtils.getContext(), R.string.gift_no_data);
    }

    @Override
    public void onLoadBalanceComplete(RequestError requestError, AssetBalance assetBalance) {
        // An error or a missing balance shows a toast and leaves both the stored and displayed
        // balances unchanged.
        if (requestError != null || assetBalance == null) {
            ToastUtils.showLong(ContextUtils.getContext(), R.string.gift_error_api_response);
            return;
        }
        long coinBalance = assetBalance.coinBalance;
        long crystalBalance = assetBalance.crystalBalance;
        GiftManager giftManager = GiftManager.instance;
        giftManager.coinBalance = coinBalance;
        giftManager.crystalBalance = crystalBalance;
        // The crystal balance is stored through a cast to int, so values beyond the int range do
        // not keep their value.
        AssetStore.instance.prefs.putInt("crystal_balance", (int) crystalBalance);
        this.sweetCoinCountText.setText(RechargePresenter.formatBalance(coinBalance));
        this.crystalCountText.setText(RechargePresenter.formatBalance(crystalBalance));
    }

    @Override
    public void onSendGiftFailed(GiftSendParams giftPanelRequest, RequestError requestError) {
        int i;
        // The placeholder click listener is restored on every failure, even when requestError is
        // null.
        this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
        if (requestError != null) {
            i = R.string.gift_error_api_response;
            // Status 92026 shows the wish-complete message. Status 89011 or 89001 shows the
            // lack-of-balance message and marks the request as repeat. Any other status shows the
            // generic API error.
            boolean lowBalance = requestError.statusCode == 89011;
            if (requestError.statusCode == 92026) {
                i = R.string.wish_is_complete_tips;
            } else if (lowBalance || requestError.statusCode == 89001) {
                // Throws NullPointerException if the asset store instance is null.
                Objects.requireNonNull(AssetStore.instance);
                giftPanelRequest.isRepeat = true;
                i = R.string.gift_lack_of_balance;
            }
            ToastUtils.showShort(ContextUtils.getContext(), i);
            ComboView comboView = this.comboView;
            if (comboView != null) {
                comboView.dismiss();
            }
        }
    }

    @Override
    public void onSendGiftSuccessful(GiftSendParams giftPanelRequest, int i) {
        // After the base class handles the success, both labels are redrawn from the balances held
        // in GiftManager.
        super.onSendGiftSuccessful(giftPanelRequest, i);
        GiftManager giftManager = GiftManager.instance;
        this.sweetCoinCountText.setText(RechargePresenter.formatBalance(giftManager.coinBalance));
        this.crystalCountText.setText(RechargePresenter.formatBalance(giftManager.crystalBalance));
    }

    @Override
    public void onComboClick() {
        if (this.currentGiftRequest == null || this.presenter == null) {
            if (this.comboView != null) {
                this.comboView.dismiss();
            }
            return;
        }
        // Total gifts for the next combo step: for multiplier 2 and count 10 it is (2 + 1) × 10 =
        // 30. With 3 receivers that becomes 90, which is over a maxAffordableCount of 50, so the
        // request is marked repeat. sendCombo still runs.
        int sendCount = this.currentGiftRequest.multiplier + 1;
        sendCount *= this.currentGiftRequest.count;
        if (getSendCount() * sendCount > this.maxAffordableCount) {
            this.currentGiftRequest.isRepeat = true;
        }
        sendCombo();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiftSlot eventGiftSelect) {
        super.onEventMainThread(eventGiftSelect);
        this.selectedGift = eventGiftSelect.gift;
        if (this.selectedGift != null) {
            // Tool gifts always go one at a time, so the count picker and select-all are hidden
            // and select-all is unchecked.
            if ("tool".equalsIgnoreCase(this.selectedGift.getType())) {
                setGiftCount(1);
                this.giftCountContainer.setVisibility(View.GONE);
                this.selectAllCheckBox.setVisibility(View.GONE);
                this.selectAllCheckBox.setChecked(false);
                return;
            }
            this.giftCountContainer.setVisibility(View.VISIBLE);
            this.selectAllCheckBox.setVisibility(View.VISIBLE);
        }
    }

    public String getCategoryName(int position) {
        String categoryName = "";
        // Returns "" for a position outside the list or a null entry. A loaded category may still
        // return a null name.
        if (position >= 0 && position < this.categories.size()) {
            ChatGiftCategory category = this.categories.get(position);
            if (category != null) {
                categoryName = category.getCategory();
            }
        }
        return categoryName;
    }

    @Override
    public void selectAllUsers() {
        super.selectAllUsers();
        // Shows the "all" label in place of a receiver name; refreshReceiver hides it again.
        this.receiverNameText.setText(R.string.all);
        this.receiverNameText.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshReceiver() {
        super.refreshReceiver();
        this.receiverNameText.setVisibility(View.GONE);
    }

    @Override
    public void sendCombo() {
        super.sendCombo();
        // Only a request not marked repeat, with a pager adapter present, is pushed to the
        // floating room view and consumed.
        if (this.currentGiftRequest != null && !this.currentGiftRequest.isRepeat && this.giftPagerAdapter != null) {
            GiftItem giftItem = GiftItem.create(this.currentGiftRequest);
            ChatRoomFloatManager.getInstance().roomView.onReceiveGift(giftItem);
            resetCombo();
        }
    }

    /**
     * Expects currentGiftRequest and giftPagerAdapter to be non-null. It consumes the request's
     * count, then refreshes the bag count for that gift.
     */
    public void resetCombo() {
        this.currentGiftRequest.consumeCount();
        this.giftPagerAdapter.refreshBagGiftCount(this.currentGiftRequest.gift);
    }

    @Override
    public void showComboIfNeeded() {
        GiftPresenter giftPresenter = this.presenter;
        // The combo view appears only for a request the presenter accepts within comboTimeOut that
        // can pay for the next step. With multiplier 0 and count 5, maxAffordableCount must be at
        // least 5. This check does not multiply by the receiver count.
        if (this.currentGiftRequest != null && giftPresenter != null && giftPresenter.isValidSendRequest(this.currentGiftRequest, this.comboTimeOut) && this.maxAffordableCount >= (this.currentGiftRequest.multiplier + 1) * this.currentGiftRequest.count) {
            this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
            if (this.comboView != null) {
                this.comboView.show(this.comboTimeOut);
            }
        }
    }

    @Override
    public void sendGift() {
        super.sendGift();
        if (this.currentGiftRequest != null) {
            // In single-receiver mode the count is consumed but nothing is pushed to the room
            // view.
            if (this.singleReceiverMode) {
                resetCombo();
                return;
            }
            // If a gift popup list was open, this send only closes it.
            boolean dismissPopup = GiftPopListDialogFragment.dismissPopup(getChildFragmentManager());
            int sendCount = getSendCount() * this.currentGiftRequest.count;
            // For 2 receivers and count 10, sendCount is 20 and must not exceed maxAffordableCount
            // for the gift to show in the room.
            if (!dismissPopup && this.maxAffordableCount >= sendCount) {
                GiftItem giftItem = GiftItem.create(this.currentGiftRequest);
                ChatRoomFloatManager.getInstance().roomView.onReceiveGift(giftItem);
                // Large sends, at or above the configured threshold, also show a combo animation
                // for 3000 ms.
                if (giftItem.count >= DynamicChatConfig.getInstance().getGiftFlyThreshold()) {
                    User sender = giftItem.sender;
                    ComboManager.getInstance().showCombo(sender, giftItem.gift, giftItem.count, 3000L);
                }
                resetCombo();
            }
        }
    }
}
