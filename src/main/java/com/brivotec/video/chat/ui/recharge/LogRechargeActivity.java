/*
 * Base recharge activity that binds scene parameters from the intent, shows a recharge fragment
 * and logs page analytics. onCreate runs the data binder before super.onCreate. initView adds the
 * fragment from createFragment, registers with EventBus and tracks show_recharge_page. Back
 * presses track close_recharge_page. Each PaymentOrder posted on the bus is logged as a USD
 * purchase. getPageType from the subclass tags every analytics bundle.
 */
package com.brivotec.video.chat.ui.recharge;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;

import app.analytics.events.CallEvents;
import payment.order.PaymentOrder;
import app.intent.builder.ExtraCodecRegistry;
import java.math.BigDecimal;
import java.util.Currency;

import com.facebook.appevents.AppEventsLogger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath
public abstract class LogRechargeActivity extends SecureRechargeActivity {

    @XParam
    public String mSceneChannel;
    @XParam
    public String mSceneUserId;

    @Override
    public void initView() {
        showRechargeFragment();
        // Registered once; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CallEvents.trackEvent("show_recharge_page", createAnalyticsBundle());
    }

    public void showRechargeFragment() {
        // transfer_enable defaults to false when the extra is absent.
        boolean transferEnable = getIntent().getBooleanExtra("transfer_enable", false);
        RechargeFragment rechargeFragment = createFragment();
        // Only a QuickRechargeFragment gets the scene values, which it copies into option extras
        // and its logged events.
        if (rechargeFragment instanceof QuickRechargeFragment) {
            QuickRechargeFragment fragment = (QuickRechargeFragment) rechargeFragment;
            fragment.setSceneChannel(mSceneChannel);
            fragment.setSceneUserId(mSceneUserId);
        }
        rechargeFragment.setTransferEnable(transferEnable);
        addRechargeFragment(rechargeFragment);
    }

    public abstract String getPageType();

    public int getContainerId() {
        return android.R.id.content;
    }

    public void addRechargeFragment(RechargeFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(getContainerId(), fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        try {
            // The close event is tracked before the back navigation. An exception from either step
            // is logged instead of crashing, and in that case the page stays open.
            CallEvents.trackEvent("close_recharge_page", createAnalyticsBundle());
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaymentOrder paymentOrder) {
        // The order's time field is used as the purchase amount. For example, a value of 500 is
        // logged as 500 USD.
        long productId = paymentOrder.time;
        AppEventsLogger logger = AppEventsLogger.newLogger(getApplicationContext());
        BigDecimal amount = BigDecimal.valueOf(productId);
        Currency currency = Currency.getInstance("USD");
        // The SDK logs through its crash shield.
        logger.logPurchase(amount, currency, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ExtraCodecRegistry registry = ExtraCodecRegistry.INSTANCE;
        Class<?> clazz = getClass();
        // Binding runs before super.onCreate, so the scene fields are filled before any base setup
        // runs.
        if (Object.class != clazz) {
            DataBinder.invokeBindDataMethod(this, clazz);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
        ExtraCodecRegistry registry = ExtraCodecRegistry.INSTANCE;
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeReleaseDataMethod(this, clazz);
        }
    }

    public final Bundle createAnalyticsBundle() {
        Bundle bundle = new Bundle();
        // Null or empty scene values become empty strings, so every bundle carries all three keys.
        String sceneChannel = TextUtils.isEmpty(mSceneChannel) ? "" : mSceneChannel;
        bundle.putString("scene_channel", sceneChannel);
        String sceneUserId = TextUtils.isEmpty(mSceneUserId) ? "" : mSceneUserId;
        bundle.putString("scene_user_id", sceneUserId);
        bundle.putString("page_type", getPageType());
        return bundle;
    }
}
