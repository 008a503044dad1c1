/*
 * Shows the VIP subscription page: a one-item top banner, the terms fragment, a horizontal list of
 * plans and a try-it-free button. initViews attaches SubscriptionsPresenter, shows loading and
 * starts a plan fetch through the presenter's billing object. Loaded plans reach
 * onFetchSubscriptionPlans, which builds the plan adapter and passes the product ids to
 * PurchaseManager. A fetch failure closes the page. selectedPosition is shared by the plan index
 * logic, the adapter selection and the try button state. A purchase ends in onSubscribeSuccess,
 * which refreshes the list, sets RESULT_OK and logs analytics, while back presses from non-VIP
 * users go through a confirm dialog.
 */
package com.video.live.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.purchase.PurchaseManager;
import d.a.o1.a.config.LiveChatConfig;
import app.iap.price.PriceFormatter;
import app.base.chat.core.ui.dialog.ConfirmDialog;
import app.recharge.ui.RechargeDialog;
import app.analytics.events.RoomEvents;
import app.model2.ChatRecord;
import app.model2.CounterHolder;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.callback.ClickListener;
import app.language.LanguageManager;
import app.vip.subscription.ExitDialogNoListener;
import app.vip.subscription.NoOpSkuClickListener;
import app.vip.subscription.SkuSelectListener;
import app.vip.subscription.SubscriptionsFetchCallback;
import app.vip.subscription.SubscriptionsPresenter;
import app.vip.subscription.TryItFreeClickListener;
import app.vip.subscription.BackClickListener;
import app.vip.subscription.VipRechargeAdapter;
import app.vip.subscription.VipTopPagerAdapter;
import app.banner.pager.BannerPagerAdapter;
import app.banner.pager.IndicatorConfig;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.facebook.appevents.AppEventsLogger;
@XPath
public class VipRechargeActivity extends AlaskaRouterActivity implements VipSubscriptionsMvpView {

    public SubscriptionsPresenter presenter = new SubscriptionsPresenter();
    public VipRechargeAdapter plansAdapter;
    /**
     * Holds -2 until plans load. After that it holds getSubscribedPlanIndex's result, which runs
     * from 0 up to the plan count.
     */
    public int selectedPosition = -2;

    public ViewPager pager;
    public RecyclerView optionsRecycler;
    public TextView descriptionView;
    public LinearLayout cursorContainer;
    public TextView tryButton;
    public View backView;

    @XParam
    public String mPageName;
    @XParam
    public String mHostUserId;
    @XParam
    public String mSceneUserId;
    @XParam
    public String mSceneChannel;

    public ProgressDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void initViews() {
        presenter.attach(this, this);
        // The presenter's sceneChannel takes mPageName. mSceneChannel goes only into plan extras
        // and analytics bundles.
        presenter.sceneChannel = mPageName;
        presenter.hostUserId = mHostUserId;
        cursorContainer = findViewById(R.id.vip_cursor_container);
        pager = findViewById(R.id.vip_pager);

        optionsRecycler = findViewById(R.id.vip_recharge_options);
        descriptionView = findViewById(R.id.vip_recharge_subscribe_des);

        tryButton = findViewById(R.id.vip_recharge_btn_try);
        tryButton.setOnClickListener(new TryItFreeClickListener(this));

        String tryButtonText = LiveChatConfig.INSTANCE.getLocalizedString(
                "vip_try_it_free_desc",
                LanguageManager.getInstance().getUiLanguage(),
                getString(R.string.vip_recharge_btn_try_hint)
        );
        tryButton.setText(tryButtonText);

        backView = findViewById(R.id.vip_back);
        backView.setOnClickListener(new BackClickListener(this));

        // The fragment manager restores existing fragments on recreation, so checking the tag
        // first keeps a second terms fragment from being added.
        if (getSupportFragmentManager().findFragmentByTag("VipTermsFragment") == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.vip_recharge_explain_wrapper, new VipTermsFragment(), "VipTermsFragment")
                    .commitAllowingStateLoss();
        }

        // The banner holds a single item whose count field carries the VIP badge drawable id.
        ArrayList<CounterHolder> pageItems = new ArrayList<>();
        CounterHolder pageItem = new CounterHolder();
        pageItem.count = R.drawable.alaska_badge_vip;
        presenter.getString(R.string.vip_top_page_three_title);
        presenter.getString(R.string.vip_top_page_three_content);
        pageItems.add(pageItem);
        VipTopPagerAdapter topPagerAdapter = new VipTopPagerAdapter(pageItems);
        // Indicator dots of 6 by 6 are drawn into cursorContainer, with one drawable for the
        // selected page and another for the rest.
        IndicatorConfig indicatorConfig = new IndicatorConfig(cursorContainer);
        indicatorConfig.width = 6;
        indicatorConfig.height = 6;
        indicatorConfig.selectedRes = R.drawable.vip_top_cursor_selected;
        indicatorConfig.unselectedRes = R.drawable.vip_top_cursor_unselected;
        BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(topPagerAdapter, indicatorConfig);
        pager.setAdapter(pagerAdapter);
        // Clearing first leaves the banner adapter as the pager's only page-change listener.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(pagerAdapter);

        // Loading is shown before the fetch starts, and the callback object is given the
        // presenter.
        presenter.getView().showLoading();
        presenter.billing.fetchReward(new SubscriptionsFetchCallback(presenter));
        // Every page view is logged with the scene bundle, even before any plans arrive.
        RoomEvents.trackEventWithExtras("show_vip_subs_page", getSceneBundle());
    }

    /**
     * Enables the try button unless selectedPos equals the plan count. For three plans, position 2
     * enables it and 3 disables it. With no adapter yet, only the button changes. Otherwise the
     * adapter selection and description follow the field selectedPosition, which callers set to
     * the same value first. A position at or past the end gets a click listener that does nothing,
     * and any lower one gets a SkuSelectListener over data.
     */
    public final void refreshPlanState(int selectedPos, List<ChatRecord> data) {
        tryButton.setEnabled(selectedPos != data.size());

        if (plansAdapter == null) {
            return;
        }

        plansAdapter.selectedIndex = selectedPosition;
        updateDescription(plansAdapter.selectedIndex, data);
        ClickListener listener;
        if (selectedPosition >= data.size()) {
            listener = new NoOpSkuClickListener();
        } else {
            listener = new SkuSelectListener(this, data);
        }
        plansAdapter.listener = listener;
    }

    /**
     * Returns one past the last plan whose enabled flag is set, or 0 when none is. With plans
     * [off, on, off] the loop leaves index 1, so the result is 2. An empty list returns 0.
     */
    public final int getSubscribedPlanIndex(List<ChatRecord> data) {
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            ChatRecord record = data.get(i);
            if (record.enabled) {
                index = i;
            }
        }
        return index + 1;
    }

    /**
     * The description shows only for an in-range position whose plan has a non-empty coverUrl. An
     * empty list, a position at or past the end, or an empty coverUrl hides the view.
     */
    public void updateDescription(int position, List<ChatRecord> plans) {
        if (AppUtils.isNotEmptyCollection(plans) && position < plans.size()) {
            descriptionView.setVisibility(View.VISIBLE);
            ChatRecord plan = plans.get(position);
            if (!TextUtils.isEmpty(plan.coverUrl)) {
                descriptionView.setText(String.format("%s", PriceFormatter.formatPrice(plan)));
                return;
            }
        }
        descriptionView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a still-showing progress dialog before the page goes, then drops pager
        // listeners and detaches the presenter.
        dimissLoading();
        pager.clearOnPageChangeListeners();
        presenter.detach();
    }

    @Override
    public void onFetchSubscriptionPlans(List<ChatRecord> data) {
        // The selection is computed before the adapter exists. refreshPlanState therefore sees the
        // new adapter and sets its selection and listener.
        selectedPosition = getSubscribedPlanIndex(data);
        // Only the first call builds the adapter, around the list delivered then.
        if (plansAdapter == null) {
            plansAdapter = new VipRechargeAdapter(data);
        }
        refreshPlanState(selectedPosition, data);
        optionsRecycler.setAdapter(plansAdapter);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ArrayList<String> gpSubsIds = new ArrayList<>();
        for (ChatRecord record : data) {
            gpSubsIds.add(record.content);
            // A plan gets a new extras map only when a scene channel or scene user id was passed
            // in. The map holds just the non-empty ones. Without either, the plan's extras are
            // left untouched.
            if (!TextUtils.isEmpty(mSceneChannel) || !TextUtils.isEmpty(mSceneUserId)) {
                record.extras = new HashMap<>();
                if (!TextUtils.isEmpty(mSceneChannel)) {
                    record.extras.put("scene_channel", mSceneChannel);
                }
                if (!TextUtils.isEmpty(mSceneUserId)) {
                    record.extras.put("scene_user_id", mSceneUserId);
                }
            }
        }
        Bundle param = new Bundle();
        param.putStringArrayList("gp_subs", gpSubsIds);
        // Each plan's content field goes into the list sent to PurchaseManager under the gp_subs
        // key, one entry per plan and in order.
        PurchaseManager.INSTANCE.restoreState(this, param);
    }

    @Override
    public void onSubscribeSuccess(ChatRecord item) {
        // Marking the bought plan enabled before recomputing moves selectedPosition just past it,
        // if item is one of the adapter's plans. Buying the second of three gives 2.
        item.enabled = true;
        List<ChatRecord> plans = plansAdapter.plans;
        selectedPosition = getSubscribedPlanIndex(plans);
        refreshPlanState(selectedPosition, plans);
        plansAdapter.notifyDataSetChanged();
        // RESULT_OK lets the caller see that a subscription completed once this page finishes.
        setResult(Activity.RESULT_OK);
        showVipDialog();
        ToastUtils.showToast(AppUtils.getAppContext(),
                getString(R.string.payment_paid_success), Toast.LENGTH_SHORT);
        String skuCode = item.content;
        Bundle bundle = getSceneBundle();
        bundle.putString("sku_id", skuCode);
        RoomEvents.trackEventWithExtras("subscribe_success", bundle);
        // A month plan with status 1 logs a parameterless Donate event. Every other plan logs
        // Subscribe with endTime as the value, and with content and url as order id and currency.
        // When those are empty, the literal strings orderId and currency are sent.
        if ("month".equalsIgnoreCase(item.title) && 1 == item.status) {
            // logged through the SDK's crash shield
            AppEventsLogger.newLogger(getApplicationContext()).logEvent("Donate", (Bundle) null);
        } else {
            String orderId = item.content;
            String currency= item.url;
            double price = item.endTime;
            AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(getApplicationContext());
            Bundle eventParams = new Bundle();
            eventParams.putString("fb_order_id", TextUtils.isEmpty(orderId) ? "orderId" : orderId);
            eventParams.putString("fb_currency", TextUtils.isEmpty(currency) ? "currency" : currency);
            appEventsLogger.logEvent("Subscribe", price, eventParams);
        }
    }

    /**
     * Shows the "VIP is active" dialog after a subscription; its OK button finishes this page.
     */
    public void showVipDialog() {
        Dialog dialog = new RechargeDialog(this);
        dialog.setOwnerActivity(this);
        AppUtils.showDialog(dialog);
    }

    @Override
    public void onFetchSubscriptionPlansFailure(int code, String subCode) {
        // Any fetch failure closes the page, whatever codes are reported.
        finish();
    }

    @Override
    public void onBackPressed() {
        // VIP users leave at once after a close event. Others get a yes/no confirm dialog, and
        // only its yes handler closes the page.
        if (AppUtils.isCurrentUserVip()) {
            RoomEvents.trackEventWithExtras("close_vip_subs_page", getSceneBundle());
            super.onBackPressed();
        } else {
            // Keeping the confirm handler in this class lets it call super.onBackPressed directly,
            // which skips the dialog branch here.
            DialogInterface.OnClickListener confirmListener = this::onExitDialogConfirmed;
            ExitDialogNoListener noListener = new ExitDialogNoListener(this);
            String message = getString(R.string.exit_vip_confirm_hint);
            String noText = getString(android.R.string.no);
            String yesText = getString(android.R.string.yes);
            ConfirmDialog exitDialog = new ConfirmDialog(this);
            exitDialog.message = message;
            exitDialog.positiveText = yesText;
            exitDialog.negativeText = noText;
            exitDialog.textColor = ContextCompat.getColor(this, R.color.color_333333);
            exitDialog.positiveListener = confirmListener;
            exitDialog.negativeListener = noListener;
            AppUtils.showDialog(exitDialog);
            RoomEvents.trackEventWithExtras("show_vip_exit_dialog", getSceneBundle());
        }
    }

    public void onExitDialogConfirmed(DialogInterface dialog, int id) {
        AppUtils.dismissDialog(dialog);
        RoomEvents.trackEventWithExtras("close_vip_subs_page", getSceneBundle());
        // Calling super instead of this class's onBackPressed leaves through the base behaviour
        // without raising the dialog again. The yes-click event is logged after that call.
        super.onBackPressed();
        RoomEvents.trackEventWithExtras("click_vip_exit_dialog_yes", getSceneBundle());
    }

    /**
     * Missing values go in as empty strings, so every analytics event gets both keys.
     */
    public Bundle getSceneBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("scene_channel", TextUtils.isEmpty(mSceneChannel) ? "" : mSceneChannel);
        bundle.putString("scene_user_id", !TextUtils.isEmpty(mSceneUserId) ? mSceneUserId : "");
        return bundle;
    }
}
