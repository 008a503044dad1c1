/*
 * Shows a full-screen gift panel for a room. It loads the gift list into tabbed pages, lets the
 * user pick one receiver (or all selectable users) and a count from popup lists, and sends through
 * GiftPresenter. After each send it works out how many more of that gift the balance or bag
 * allows, then offers a combo button that re-sends the same GiftSendParams with a growing
 * multiplier up to that limit. The coin label is updated from GiftManager's shared balance, from
 * BalancePresenter, and from a local recharge broadcast. Registrations made in initWidgets
 * (EventBus, the receiver, both presenters) are undone in onDestroy.
 */
package com.brivotec.gift.sdk;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.gift.sdk.combo.view.ComboView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.log.GiftLogEvent;
import com.brivotec.gift.sdk.panel.GiftPopListDialogFragment;
import com.brivotec.iap.balance.BalanceMvpView;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.chat.stats.ChatMediaUtils;
import app.gift.ui.CloseDialogClickListener;
import app.gift.ui.ComboViewListener;
import app.gift.ui.GiftButtonClickListener;
import app.gift.ui.GiftCountSelectListener;
import app.gift.ui.GiftManager;
import app.gift.ui.GiftUserListAdapter;
import app.gift.ui.IntegerClickForwarder;
import app.gift.ui.LoadGiftsRunnable;
import app.gift.ui.NoOneOnSeatClickListener;
import app.gift.ui.NumberListAdapter;
import app.gift.ui.OpenPopListClickListener;
import app.gift.ui.R;
import app.gift.ui.ToggleCheckListener;
import app.gift.ui.UserClickForwarder;
import app.gift.ui.UserSelectListener;
import app.gift.check.GiftSlot;
import app.gift.config.GiftConfig;
import app.gift.dialog.GiftLoadingDialog;
import app.gift.dialog.LoadingOptions;
import d.a.a0.a.log.GiftLogger;
import app.gift.send.GiftSendParams;
import app.gift.send.roominfo.RoomInfo;
import app.gift.tab.GiftTabAdapter;
import d.a.error.RequestError;
import app.purchase.PurchaseManager;
import d.a.d0.balance.BalancePresenter;
import d.a.d0.order.AssetBalance;
import app.util2.ToastUtils;
import d.a.n1.recycler.ItemAdapter;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class GiftsDialogFragment
        extends BaseDialogFragment
        implements View.OnClickListener, GiftPresenter.GiftView, BalanceMvpView {
    public static final String TAG = "GiftDialogFragment";
    /**
     * Count sent per tap. It starts at 1, is replaced by the first giftCounts entry in
     * initWidgets, and is forced back to 1 by selectAllUsers. Change it through setGiftCount so
     * the label stays in step.
     */
    public int giftCount;
    public ViewPager giftPager;
    public GiftTabAdapter giftPagerAdapter;
    public TextView sweetCoinCountText;
    public LinearLayout rechargeButton;
    public View giftHintContainer;
    public TextView giftHintText;
    public View giftHintArrow;
    public LinearLayout userSelectContainer;
    public CircleImageView receiverAvatar;
    public TextView receiverNameText;
    public CheckBox selectAllCheckBox;
    public LinearLayout giftCountContainer;
    public TextView giftCountText;
    public TextView sendGiftButton;
    public ComboView comboView;
    public TabLayout tabsLayout;
    public ProgressBar loadingBar;

    /**
     * Users the panel can send to. It must be non-null or isNotReady dismisses the dialog, though
     * an empty list is allowed. When select-all is checked, this whole list becomes the receivers.
     */
    public List<User> selectableUsers;
    /**
     * setReceiver clears this list before adding, so it holds one entry. That entry is the
     * receiver when select-all is off.
     */
    public final List<User> selectedUsers = new LinkedList<>();
    /**
     * Options shown in the count popup. It must be non-empty for the dialog to stay open, and its
     * first entry becomes the starting count.
     */
    public List<Integer> giftCounts;
    public RoomInfo room;
    public GiftPresenter presenter;
    /**
     * Created on first use in showGiftLoadingDialog and reused after that.
     */
    public Dialog loadingDialog = null;
    public RechargeReceiver rechargeReceiver;
    /**
     * Posts the delayed gift load on the main thread. onDestroy drops its pending callbacks, so a
     * queued load cannot run against a destroyed panel.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public List<Gift> gifts;
    public View topPlaceholderView;
    public BalancePresenter balancePresenter;
    /**
     * The last send request. Combo taps mutate and re-send this same object instead of building a
     * new one.
     */
    public GiftSendParams currentGiftRequest;
    public boolean destroyed = false;
    /**
     * Starts at 0. It is passed both to the presenter's isValidSendRequest and to comboView.show.
     */
    public long comboTimeOut = 0;
    /**
     * Total gifts of the current kind that may still be sent, computed in sendGift. Combo steps
     * stop once multiplier × count would pass it.
     */
    public int maxAffordableCount;
    /**
     * Closes the dialog on taps in the top area. sendGift removes it while a send is in flight,
     * and it is put back on failure or when the combo shows.
     */
    public View.OnClickListener placeholderClickListener;
    public View baggagePointView;

    /**
     * Presenters are only built here. They are attached in initWidgets, where the gift view and
     * balance view are wired in.
     */
    public GiftsDialogFragment() {
        this.giftCount = 1;
        this.presenter = new GiftPresenter();
        this.balancePresenter = new BalancePresenter();
        this.placeholderClickListener = new CloseDialogClickListener(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.gift_dialog_fragment_gifts;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the gift theme. The window is later stretched to full screen in onActivityCreated.
        return new Dialog(this.getActivity(), R.style.gift_dialog_fragment_theme);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Paired with the unregister at the end of onDestroy. onEventMainThread receives GiftSlot
        // events only while registered.
        EventBus.getDefault().register(this);
        Context appContext = this.getContext();
        if (appContext != null) {
            // The receiver is created only when a context exists. onDestroy checks it for null
            // before unregistering.
            this.rechargeReceiver = new RechargeReceiver();
            IntentFilter localBroadcastManager = new IntentFilter("com.brivotec.payment.recharge");
            LocalBroadcastManager.getInstance(appContext).registerReceiver(this.rechargeReceiver, localBroadcastManager);
        }

        // Both presenters must be attached before loadGifts and the loadBalance call in onResume
        // use them.
        this.presenter.attach(this.getContext(), this);
        this.balancePresenter.attach(this.getContext(), this);
        // Throws NullPointerException right away if the presenter has no gift repository after attach.
        Objects.requireNonNull(this.presenter.network);
        new WeakReference<>(this);
        this.topPlaceholderView = this.findViewById(R.id.gift_top_placeholder_view);
        this.giftHintContainer = this.findViewById(R.id.gift_hint_container);
        this.giftHintText = (TextView) this.findViewById(R.id.gift_hint_tv);
        this.giftHintArrow = this.findViewById(R.id.gift_hint_arrow);
        this.sweetCoinCountText = (TextView) this.findViewById(R.id.sweet_coin_count);
        this.rechargeButton = (LinearLayout) this.findViewById(R.id.recharge_button);
        this.userSelectContainer = (LinearLayout) this.findViewById(R.id.gift_user_select_container);
        this.receiverAvatar = (CircleImageView) this.findViewById(R.id.gift_receiver_avatar_iv);
        this.receiverNameText = (TextView) this.findViewById(R.id.gift_receiver_name_tv);
        this.selectAllCheckBox = (CheckBox) this.findViewById(R.id.gift_select_all_users);
        this.giftCountContainer = (LinearLayout) this.findViewById(R.id.gift_count_container);
        this.giftCountText = (TextView) this.findViewById(R.id.gift_count_tv);
        this.sendGiftButton = (TextView) this.findViewById(R.id.send_gift_btn);
        this.tabsLayout = (TabLayout) this.findViewById(R.id.tabs_layout);
        this.baggagePointView = this.findViewById(R.id.view_gift_baggage_point);
        this.comboView = (ComboView) this.findViewById(R.id.view_combo);
        this.comboView.setOnClickListener(this);
        this.rechargeButton.setOnClickListener(this);
        this.userSelectContainer.setOnClickListener(this);
        this.giftCountContainer.setOnClickListener(this);
        this.giftCountText.setOnClickListener(this);
        this.sendGiftButton.setOnClickListener(this);
        this.findViewById(R.id.panel_wrapper).setOnClickListener(this);
        this.giftPager = (ViewPager) this.findViewById(R.id.sweet_pager);
        this.loadingBar = (ProgressBar) this.findViewById(R.id.sweet_loading_bar);
        // All views and click listeners are bound above this point. Missing users, counts or room
        // end the dialog here, before any receiver or count is applied.
        if (isNotReady(this)) {
            this.dismissAllowingStateLoss();
        } else {
            if (this.topPlaceholderView != null) {
                this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
            }
            this.loadGifts();
            GiftManager giftManager = GiftManager.instance;
            // Shows the balance GiftManager already holds. The loadBalance call in onResume later
            // overwrites it with a fresh value.
            long balance = giftManager.coinBalance;
            this.sweetCoinCountText.setText(String.valueOf(balance));
            // A preselected receiver wins; otherwise the first selectable user is used. With both
            // lists empty, no receiver is set.
            if (AppUtils.isNotEmptyCollection(this.selectedUsers)) {
                this.setReceiver(this.selectedUsers.get(0));
            } else if (AppUtils.isNotEmptyCollection(this.selectableUsers)) {
                this.setReceiver(this.selectableUsers.get(0));
            }

            if (AppUtils.isNotEmptyCollection(this.giftCounts)) {
                this.giftCount = this.giftCounts.get(0);
            }

            this.setGiftCount(this.giftCount);
            // An empty selectable list gives the checkbox a different click handler and no check
            // listener. Otherwise, tapping it opens the popup list and checking it runs
            // ToggleCheckListener.
            if (AppUtils.isEmptyCollection(this.selectableUsers)) {
                this.selectAllCheckBox.setOnClickListener(new NoOneOnSeatClickListener(this));
            } else {
                this.selectAllCheckBox.setOnClickListener(new OpenPopListClickListener(this));
                this.selectAllCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this));
            }

            this.comboView.setOnDismissListener(new ComboViewListener(this));
            // INVISIBLE keeps the pickers' layout space, while the tabs are removed with GONE.
            if (giftManager.loading) {
                this.tabsLayout.setVisibility(View.GONE);
                this.giftCountContainer.setVisibility(View.INVISIBLE);
                this.findViewById(R.id.gift_user_select_wrapper).setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Hands the host activity to PurchaseManager's coin payment flow.
     */
    public void openRechargePage() {
        PurchaseManager.INSTANCE.payWithCoin(this.getActivity());
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored once the fragment has no context or view, since every branch uses the
        // child fragment manager or the views' positions.
        if (this.getContext() != null && this.getView() != null) {
            // Recharge uses room, which isNotReady has already required to be non-null.
            if (view.getId() == R.id.recharge_button) {
                GiftLogger.instance.giftLogEvent.gotoRecharge(this.room.getRoomId());
                this.openRechargePage();
            } else {
                GiftPopListDialogFragment popupDialogFragment;
                int i;
                if (view.getId() == R.id.gift_user_select_container) {
                    // dismissPopup returning true means a popup was open and is now closed. The
                    // same tap then does nothing else, so the container toggles the list.
                    if (!GiftPopListDialogFragment.dismissPopup(this.getChildFragmentManager())) {
                        if (this.getUserSelectContainer() != null) {
                            GiftLogger.instance.giftLogEvent.clickUserList(this.room.getRoomId());
                            View userContainer = this.getUserSelectContainer();
                            i = this.userSelectContainer.getWidth();
                            FragmentManager fragmentManager = this.getChildFragmentManager();
                            List<User> dataSet = this.selectableUsers;
                            UserSelectListener showPopDialogListener = new UserSelectListener(this);
                            // The popup takes the container's x position in the window and its
                            // width, so the list lines up under the tapped control.
                            int[] location = new int[2];
                            userContainer.getLocationInWindow(location);
                            ItemAdapter userAdapter = new GiftUserListAdapter();
                            userAdapter.addAll(dataSet);
                            userAdapter.listener = new UserClickForwarder(showPopDialogListener);
                            int leftMargin = location[0];
                            popupDialogFragment = new GiftPopListDialogFragment();
                            popupDialogFragment.adapter = userAdapter;
                            popupDialogFragment.popWidth = i;
                            popupDialogFragment.leftMargin = leftMargin;
                            // replace() into one slot means a new popup takes the place of any
                            // list already shown there. commitAllowingStateLoss lets the commit go
                            // through even after state is saved.
                            fragmentManager.beginTransaction()
                                    .setCustomAnimations(R.anim.gift_tranlate_pop_in, R.anim.gift_tranlate_pop_out)
                                    .replace(R.id.gift_pop_list, popupDialogFragment).commitAllowingStateLoss();
                        }
                    }
                } else if (view.getId() != R.id.gift_count_container && view.getId() != R.id.gift_count_tv) {
                    // Reached for every id except the user container and the two count views.
                    if (view.getId() == R.id.send_gift_btn) {
                        this.sendGift();
                    } else if (view.getId() == R.id.panel_wrapper) {
                        // A tap on the panel background only closes an open popup.
                        GiftPopListDialogFragment.dismissPopup(this.getChildFragmentManager());
                    } else if (view.getId() == R.id.view_combo) {
                        this.onComboClick();
                    }
                } else if (!GiftPopListDialogFragment.dismissPopup(this.getChildFragmentManager())) {
                    // Same toggle pattern as the user list. The popup lists giftCounts, and a
                    // chosen number reaches GiftCountSelectListener.
                    GiftLogger.instance.giftLogEvent.clickGiftCounts(this.room.getRoomId());
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    List<Integer> countList = this.giftCounts;
                    View countContainer = this.giftCountContainer;
                    GiftCountSelectListener listener = new GiftCountSelectListener(this);
                    int[] location = new int[2];
                    countContainer.getLocationInWindow(location);
                    ItemAdapter adapter = new NumberListAdapter();
                    adapter.addAll(countList);
                    adapter.listener = new IntegerClickForwarder(listener);
                    int width = countContainer.getWidth();
                    i = location[0];
                    popupDialogFragment = new GiftPopListDialogFragment();
                    popupDialogFragment.adapter = adapter;
                    popupDialogFragment.popWidth = width;
                    popupDialogFragment.leftMargin = i;
                    fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.gift_tranlate_pop_in, R.anim.gift_tranlate_pop_out)
                            .replace(R.id.gift_pop_list, popupDialogFragment).commitAllowingStateLoss();
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks go first, so a queued LoadGiftsRunnable cannot run while the rest is
        // torn down.
        this.handler.removeCallbacksAndMessages(null);
        // 0 is View.VISIBLE, so only a combo that is showing gets dismissed.
        if (this.comboView != null && this.comboView.getVisibility() == 0) {
            this.comboView.dismiss();
        }

        // The flag is set before the presenters detach, so isDestroy already reports true during
        // teardown.
        this.destroyed = true;
        this.balancePresenter.detach();
        AppUtils.dismissDialog(this.loadingDialog);
        Context context;
        if ((context = this.getContext()) != null && this.rechargeReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.rechargeReceiver);
        }

        // Removes the page listener added in setupGiftPages.
        this.giftPager.clearOnPageChangeListeners();
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Any open combo is closed, since a new slot
     * replaces the gift it belonged to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiftSlot giftSlot) {
        if (this.comboView != null) {
            this.comboView.dismiss();
        }

        Gift gift = giftSlot.gift;
        // A slot without a gift leaves the hint as it was. Otherwise, the hint row hides when the
        // hint text is empty, and the arrow shows only when a hint URL exists.
        if (gift != null) {
            this.giftHintContainer.setOnClickListener(new GiftButtonClickListener(this, giftSlot));
            this.giftHintText.setText(giftSlot.gift.getHint());
            this.giftHintContainer.setVisibility(TextUtils.isEmpty(giftSlot.gift.getHint()) ? View.GONE : View.VISIBLE);
            this.giftHintArrow.setVisibility(TextUtils.isEmpty(giftSlot.gift.getHintUrl()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLoadBalanceComplete(RequestError errorInfo, AssetBalance assetBalance) {
        // Both a null error and a non-null balance are needed. Any other case shows a toast and
        // keeps the previous label.
        if (errorInfo == null && assetBalance != null) {
            this.sweetCoinCountText.setText(String.valueOf(assetBalance.coinBalance));
        } else {
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.gift_error_api_response);
        }
    }

    @Override
    public void onReceivedGiftList(List<Gift> gifts) {
        // The spinner hides for every response. A non-empty list is cached in gifts, so a later
        // loadGifts builds pages without another request.
        this.loadingBar.setVisibility(View.GONE);
        if (AppUtils.isNotEmptyCollection(gifts)) {
            this.gifts = gifts;
            GiftManager.instance.loadGifts(gifts, "default");
            this.setupGiftPages(gifts);
        } else {
            ToastUtils.showShort(AppUtils.getAppContext(), R.string.gift_no_data);
        }
    }

    /**
     * Tab 0 and tab 1 log with their names in swapped order. Opening tab 1 also clears the
     * new_free_gift flag and hides the dot that setupGiftPages showed.
     */
    public void onTabPageSelected(int position) {
        if (position == 0) {
            GiftLogger.instance.giftLogEvent.giftDialogClickTab("gift", "baggage");
        } else if (position == 1) {
            GiftLogger.instance.giftLogEvent.giftDialogClickTab("baggage", "gift");
            GiftConfig.getInstance().putBoolean("new_free_gift", false);
            if (this.baggagePointView != null) {
                this.baggagePointView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sending to everyone locks the count at 1 and disables the picker. The avatar is hidden, and
     * the name label shows the "all" text.
     */
    public void selectAllUsers() {
        this.giftCountContainer.setEnabled(false);
        this.giftCountText.setEnabled(false);
        this.setGiftCount(1);
        this.receiverAvatar.setVisibility(View.GONE);
        this.receiverNameText.setText(R.string.gift_selected_all);
        GiftLogger.instance.giftLogEvent.clickSelectAll(this.room.getRoomId());
    }

    /**
     * Re-enables the count picker after select-all. If the stored receiver is gone from
     * selectableUsers, or none is stored, the first selectable user takes its place. For example,
     * with selectedUsers=[A] and selectableUsers=[B, C], B becomes the receiver.
     */
    public void refreshReceiver() {
        this.giftCountContainer.setEnabled(true);
        this.giftCountText.setEnabled(true);
        User receiver = AppUtils.isNotEmptyCollection(this.selectedUsers) ? this.selectedUsers.get(0) : null;
        if (AppUtils.isNotEmptyCollection(this.selectableUsers) && !this.selectableUsers.contains(receiver)) {
            this.setReceiver(this.selectableUsers.get(0));
        }

        // Redraws from selectedUsers after any fallback. With no receiver left, the name is
        // blanked and the avatar hidden.
        if (AppUtils.isNotEmptyCollection(this.selectedUsers)) {
            User viewUser = this.selectedUsers.get(0);
            this.receiverNameText.setText(viewUser.nickname);
            Glide.with(AppUtils.getAppContext()).load(viewUser.avatar).into(this.receiverAvatar);
            this.receiverAvatar.setVisibility(View.VISIBLE);
        } else {
            this.receiverNameText.setText("");
            this.receiverAvatar.setVisibility(View.GONE);
        }

    }

    /**
     * Reset first, so a limit from an earlier gift never gates this send's combo.
     */
    public void sendGift() {
        this.maxAffordableCount = 0;
        // A tap while a popup is open only closes the popup.
        if (!GiftPopListDialogFragment.dismissPopup(this.getChildFragmentManager())) {
            this.topPlaceholderView.setOnClickListener(null);
            // When select-all is checked, every selectable user receives the gift.
            boolean multi = this.selectAllCheckBox.isChecked();
            List<User> receivers = multi ? this.selectableUsers : this.selectedUsers;
            if (this.giftPagerAdapter != null && this.giftPager != null) {
                Gift gift = this.giftPagerAdapter.getSelectedGift(this.giftPager.getCurrentItem());
                this.currentGiftRequest = new GiftSendParams(gift, this.giftCount, this.room, receivers, multi);
                this.presenter.sendGift(this.getActivity(), this.currentGiftRequest);
            }

            if (this.currentGiftRequest != null) {
                Gift sentGift = this.currentGiftRequest.gift;
                if (sentGift != null) {
                    // How many more of this gift can be sent: owned count for free gifts, else balance / price
                    if (sentGift.isFree()) {
                        // Free gifts are capped by the owned count. Paid gifts are capped by
                        // crystal or coin balance divided by price, truncated: a price of 100 with
                        // 1050 coins gives 10. A non-free gift priced 0 leaves the limit at 0, so
                        // no combo is offered.
                        this.maxAffordableCount = this.currentGiftRequest.gift.getCount();
                    } else if (this.currentGiftRequest.gift.getPrice() != 0) {
                        this.maxAffordableCount = (int) ((this.currentGiftRequest.gift.isCrystal()
                                ? GiftManager.instance.crystalBalance
                                : GiftManager.instance.coinBalance) / this.currentGiftRequest.gift.getPrice());
                    }
                }
                // A request counted as a single free gift closes the panel. Any other request
                // consumes count, refreshes the bag, and may show the combo.
                if (this.currentGiftRequest.isSingleFreeGift()) {
                    this.dismissAllowingStateLoss();
                } else {
                    this.updateAfterSend();
                    this.showComboIfNeeded();
                }
            }

        }
    }

    @Override
    public void showGiftLoadingDialog() {
        if (this.getActivity() != null) {
            if (this.loadingDialog == null) {
                FragmentActivity loadingDomain = this.getActivity();
                String message = "";
                LoadingOptions option = new LoadingOptions();
                this.loadingDialog = GiftLoadingDialog.create(loadingDomain, message, GiftLoadingDialog.themeColor, option);
            }

            AppUtils.showDialog(this.loadingDialog);
        }

        this.onChangeSendGiftButtonEnable(false);
    }

    public void sendCombo() {
        // isRepeat is set when the next step would exceed the limit (onComboClick) or when a send
        // failed with the lack-of-balance code. In that case, a toast is shown and the combo
        // closes without sending.
        if (this.currentGiftRequest.isRepeat) {
            ToastUtils.showShort(AppUtils.getAppContext(), R.string.gift_lack_of_balance);
            this.comboView.dismiss();
        } else {
            this.currentGiftRequest.isComboSend = true;
            // The same request is re-sent with the multiplier raised by one; count stays
            // unchanged. The log uses the first receiver's id, or "" when there are no receivers.
            ++this.currentGiftRequest.multiplier;
            GiftLogEvent giftLogEvent = GiftLogger.instance.giftLogEvent;
            GiftSendParams giftRequest = this.currentGiftRequest;
            String elementRoomId = giftRequest.roomInfo.getRoomId();
            GiftSendParams giftRequest2 = this.currentGiftRequest;
            String elementRecipientUid = giftRequest2.receivers != null && !giftRequest2.receivers.isEmpty() ? giftRequest2.receivers.get(0).id : "";
            giftLogEvent.combo(elementRoomId, giftRequest2.count, elementRecipientUid, this.currentGiftRequest.gift.getId(), this.currentGiftRequest.multiplier);
            this.presenter.sendGift(this.getActivity(), this.currentGiftRequest);
            if (this.currentGiftRequest.isSingleFreeGift()) {
                this.dismissAllowingStateLoss();
            } else {
                this.updateAfterSend();
                this.showComboIfNeeded();
            }

        }
    }

    /**
     * Builds one adapter over all gifts, links the tabs to the pager, and forwards page changes to
     * onTabPageSelected. The new-gift dot shows when the new_free_gift flag is true.
     */
    public void setupGiftPages(List<Gift> gifts) {
        this.giftPagerAdapter = new GiftTabAdapter(this.getChildFragmentManager(), gifts, this.room);
        this.giftPager.setAdapter(this.giftPagerAdapter);
        this.tabsLayout.setupWithViewPager(this.giftPager);
        this.giftPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                GiftsDialogFragment.this.onTabPageSelected(position);
            }
        });
        if (GiftConfig.getInstance().getBoolean("new_free_gift", false)) {
            if (this.baggagePointView != null) {
                this.baggagePointView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * True for a null dialog, a null user list, a null or empty count list, or a null room. For
     * example, selectableUsers=[] with counts=[1] and a room passes, while counts=[] fails.
     */
    public static boolean isNotReady(GiftsDialogFragment dialog) {
        if (dialog == null) {
            return true;
        } else if (dialog.selectableUsers == null) {
            return true;
        } else if (AppUtils.isEmptyCollection(dialog.giftCounts)) {
            return true;
        } else {
            return dialog.room == null;
        }
    }

    @Override
    public void dismissGiftLoadingDialog() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    public long getComboTimeOut() {
        return this.comboTimeOut;
    }

    public boolean isDestroy() {
        return this.destroyed;
    }

    /**
     * Cached gifts are turned into pages at once. Otherwise, the spinner shows and
     * LoadGiftsRunnable runs 300 ms later on the main handler.
     */
    public void loadGifts() {
        if (AppUtils.isNotEmptyCollection(this.gifts)) {
            this.setupGiftPages(this.gifts);
        } else {
            this.loadingBar.setVisibility(View.VISIBLE);
            this.handler.postDelayed(new LoadGiftsRunnable(this), 300L);
        }

    }

    public View getUserSelectContainer() {
        return this.userSelectContainer;
    }

    /**
     * Example: with count 10, multiplier 1 and a limit of 25, the next step needs 2×10=20, which
     * fits, so it sends. The tap after that needs 3×10=30, which is more than 25, so isRepeat is
     * set and sendCombo closes the combo instead of sending.
     */
    public void onComboClick() {
        if (this.currentGiftRequest != null && this.presenter != null) {
            if ((this.currentGiftRequest.multiplier + 1) * this.currentGiftRequest.count > this.maxAffordableCount) {
                this.currentGiftRequest.isRepeat = true;
            }

            this.sendCombo();
        } else if (this.comboView != null) {
            this.comboView.dismiss();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.getDialog() != null) {
            Window window = this.getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The dialog window fills the screen.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                // Applies the bottom-sheet window animation after the size change.
                window.setWindowAnimations(R.style.gift_BottomDialog_Animation);
            }
        }
    }

    @Override
    public void onChangeSendGiftButtonEnable(boolean isEnable) {
        this.sendGiftButton.setEnabled(isEnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The panel does not survive a pause; it closes whenever the host pauses.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onReceivedGiftListError(RequestError errorInfo) {
        // A failed gift list load closes the panel.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balance is reloaded on every resume, including the first.
        this.balancePresenter.loadBalance();
    }

    @Override
    public void onSendGiftFailed(GiftSendParams request, RequestError errorInfo) {
        // The tap-to-close listener is restored first, even when there is no error to report.
        this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
        if (errorInfo == null) {
            return;
        }
        int resId = R.string.gift_error_api_response;
        // This status code marks the request as repeated, so the next combo tap stops instead of
        // sending, and the lack-of-balance text is shown. Other codes show the generic API error.
        if (errorInfo.statusCode == 89001) {
            request.isRepeat = true;
            resId = R.string.gift_lack_of_balance;
        }

        ToastUtils.showShort(AppUtils.getAppContext(), resId);
    }

    @Override
    public void onSendGiftSuccessful(GiftSendParams request, int giftId) {
        // The panel closes when the presenter rejects the request for a combo under comboTimeOut;
        // otherwise it stays open for further taps.
        if (!this.presenter.isValidSendRequest(request, this.comboTimeOut)) {
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any Throwable from showing is caught and dropped, so the caller sees neither an
        // exception nor a dialog.
        try {
            super.show(manager, tag);
        } catch (Throwable th) {
        }
    }

    /**
     * Replaces the selection with this one user and loads the avatar through Glide with the app
     * context. receiver must be non-null, since its fields are read directly.
     */
    public void setReceiver(User receiver) {
        this.selectedUsers.clear();
        this.selectedUsers.add(receiver);
        this.receiverNameText.setText(receiver.nickname);
        Glide.with(AppUtils.getAppContext()).load(receiver.avatar).into(this.receiverAvatar);
        this.receiverAvatar.setVisibility(View.VISIBLE);
    }

    public void showComboIfNeeded() {
        // The combo shows only for a request the presenter accepts and when the limit exceeds what
        // is already sent. For example, a limit of 25 with multiplier 2 and count 10 passes, since
        // 25 > 20.
        if (this.presenter.isValidSendRequest(this.currentGiftRequest, this.comboTimeOut) && this.maxAffordableCount > this.currentGiftRequest.multiplier * this.currentGiftRequest.count) {
            this.topPlaceholderView.setOnClickListener(this.placeholderClickListener);
            if (this.comboView != null) {
                this.comboView.show(this.comboTimeOut);
            }
        }

    }

    public void updateAfterSend() {
        // Lowers the count held in the request, then redraws the bag tab's count for that gift.
        // giftPagerAdapter must already exist.
        this.currentGiftRequest.consumeCount();
        this.giftPagerAdapter.refreshBagGiftCount(this.currentGiftRequest.gift);
    }

    /**
     * Keeps the field and its label in step; every count change in this class goes through here.
     */
    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
        this.giftCountText.setText(String.valueOf(giftCount));
    }

    /**
     * Adds the recharged amount to the shared coin balance and shows the sum at once, for example
     * 500 + 100 gives 600. It then reloads the balance, whose result overwrites the label in
     * onLoadBalanceComplete.
     */
    public class RechargeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long amount = ChatMediaUtils.getCoinAmount(intent);
            long balance = GiftManager.instance.coinBalance += amount;
            GiftsDialogFragment.this.sweetCoinCountText.setText(String.valueOf(balance));
            GiftsDialogFragment.this.balancePresenter.loadBalance();
        }
    }
}
