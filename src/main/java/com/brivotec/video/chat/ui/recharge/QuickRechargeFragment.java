/*
 * Recharge option list that tracks the balance, handles option clicks and routes payment either
 * through PurchaseManager or to AlaskaPaymentsActivity. The scene channel and user id are set by
 * the hosting activity before the view is built. On refresh they are copied into each option's
 * extras, and every logged event carries them. A PaymentOrder event adds to the local balance,
 * shows a PaySuccessDialog and flags the current user as recharged; a repeated order id is
 * ignored. QuickRechargePresenter is attached in initWidgets and detached in onDestroyView.
 * Subclasses provide getPageType and can react to locked packages through onPackageLocked.
 */
package com.brivotec.video.chat.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;

import app.purchase.PurchaseManager;
import d.a.d0.order.GatewayOption;
import app.common.Marker;
import app.parser.ContextUtils;
import payment.order.PaymentOrder;
import app.recharge.presenter.RechargeOptionsPresenter;
import app.user.UserSession;
import app.core.video.chat.R;
import app.util3.AppUtils;
import app.chat.scan.ChildAttachListener;
import app.recharge.ui.BackClickListener;
import app.recharge.ui.DismissListener;
import app.recharge.ui.NoOpClickListener;
import app.recharge.ui.QuickRechargePaymentCallback;
import payment.recharge.dialog.PaySuccessDialog;
import app.recharge.ui.ShowDialogRunnable;
import app.recharge.ui.VipAnimationListener;
import app.recharge.ui.VipIconHolder;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.opensource.svgaplayer.SVGAParser;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public abstract class QuickRechargeFragment extends RechargeFragment implements QuickRechargePresenter.QuickRechargeMvpView {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Local copy of the last loaded balance. Each payment order adds to it, so the shown balance
     * changes without a reload.
     */
    public long balance;

    // Use for analytics.
    public String sceneChannel;
    public String sceneUserId;
    /**
     * Id of the last handled payment order, used to drop a second delivery of the same order.
     */
    public long lastOrderId;
    public QuickRechargePresenter rechargePresenter;

    public QuickRechargeFragment() {
        // Created together with the fragment rather than the view. The same presenter is attached
        // in each initWidgets and detached in each onDestroyView.
        this.rechargePresenter = new QuickRechargePresenter();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Set before super.initWidgets so it is in place while the base setup runs.
        presenter = new RechargeOptionsPresenter();
        super.initWidgets(savedInstanceState);
        rechargePresenter.attach(getContext(), this);
        backButton.setOnClickListener(new BackClickListener(this));
        // Each time a VIP row's view attaches, the SVGA asset is decoded again and handed to that
        // holder through VipAnimationListener. Rows that scroll back into view repeat the decode.
        recyclerView.addOnChildAttachStateChangeListener(new ChildAttachListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof VipIconHolder) {
                    VipIconHolder vipHolder = (VipIconHolder) holder;
                    new SVGAParser(ContextUtils.getAppContext()).decodeFromAssets("alaska_special_offer_vip.svga", new VipAnimationListener(vipHolder));
                }
            }
        });
    }

    /**
     * @return page type of this refresh fragment
     */
    public abstract String getPageType();

    /**
     * Empty hook, called from onOptionClick when a limit_num package is locked.
     */
    public void onPackageLocked(AlaskaRechargeOption rechargeOption) {

    }

    @Override
    public void onRefreshDataSet(final List<RechargeOption> rechargeOptions) {
        // rechargeOptions must not be null. Each option's extras are replaced before the base
        // class shows the list, so any extras an option already had are dropped.
        for (RechargeOption rechargeOption : rechargeOptions) {
            applySceneParams(rechargeOption);
        }
        super.onRefreshDataSet(rechargeOptions);
    }

    public void onPrepare() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rechargePresenter.detach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Marker marker) {
        // Events that arrive while the fragment is detached are ignored. Otherwise
        // ShowDialogRunnable runs 100 ms later.
        if (getActivity() == null) {
            return;
        }
        handler.postDelayed(new ShowDialogRunnable(this), 100L);
    }

    @Override
    public void onEventMainThread(PaymentOrder paymentOrder) {
        long orderId = paymentOrder.id;
        // An id of 0 or less is never treated as a repeat. For example, ids 7 then 7 handle only
        // the first, while ids 0 then 0 handle both.
        if (orderId > 0 && lastOrderId == orderId) {
            return;
        }
        lastOrderId = orderId;
        long productId = paymentOrder.time;
        // The order's time value is added to the balance. With a balance of 100 and a time of 50
        // the result is 150, which onLoadBalance shows and stores again.
        balance += productId;
        onLoadBalance(balance);
        FragmentActivity activity = getActivity();
        PaySuccessDialog dialog = new PaySuccessDialog(activity, productId);
        dialog.setOnDismissListener(new DismissListener(this));
        ContextUtils.showDialog(dialog);
        UserSession session = UserSession.INSTANCE;
        // Sets the recharged flag in the current user's extras.
        session.getCurrentUser().extras.putBoolean("recharged", true);
    }

    @Override
    public void onLoadPayments(boolean useGooglePay, GatewayOption gatewayOption, RechargeOption rechargeOption) {
        // When useGooglePay is true, the purchase starts directly with a callback bound to the
        // presenter. onOptionClick always passes false, so clicks go down the other path.
        if (useGooglePay) {
            PurchaseManager.INSTANCE.startPurchase(getActivity(), rechargeOption, gatewayOption,
                    new QuickRechargePaymentCallback(rechargePresenter, rechargeOption, gatewayOption, null));
            return;
        }
        // On the other path, every SKU id in the adapter is attached to the chosen option, and the
        // option is sent to AlaskaPaymentsActivity with request code 0.
        ArrayList<String> productIds = new ArrayList<>();
        for (RechargeOption option : (List<RechargeOption>) adapter.items) {
            productIds.add(option.skuId);
        }
        rechargeOption.productIds = productIds;
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, AlaskaPaymentsActivity.class);
            intent.putExtra("option_item_key", rechargeOption);
            activity.startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onLoadBalance(long balance) {
        super.onLoadBalance(balance);
        this.balance = balance;
    }

    @Override
    public void onPayDoneButNotSuccessful() {
        String paySuccessTips = getString(R.string.pay_done_but_not_success_tips);
        String ok = getString(R.string.ok);
        // The snackbar stays until the user taps OK. The action listener does nothing, and tapping
        // the action dismisses the snackbar.
        Snackbar.make(recyclerView, paySuccessTips, Snackbar.LENGTH_INDEFINITE)
                .setAction(ok, NoOpClickListener.INSTANCE)
                .show();
    }

    @Override
    public void onOptionClick(RechargeOption rechargeOption, int index) {
        // Repeated fast taps are dropped before any other check runs.
        if (ContextUtils.isFastClick()) {
            return;
        }
        if (rechargeOption instanceof AlaskaRechargeOption) {
            AlaskaRechargeOption recOption = (AlaskaRechargeOption) rechargeOption;
            // A limit_num package is refused while locked, which calls onPackageLocked and logs
            // the click. It is also refused when giftCoins is 0 or less, which shows the
            // no-package toast.
            if ("limit_num".equalsIgnoreCase(recOption.type)) {
                if (recOption.isLocked()) {
                    onPackageLocked(recOption);
                    CommonUtils.logEvent("page_type", getPageType(), "click_encourage_pkg_locked");
                    return;
                } else if (recOption.giftCoins <= 0) {
                    AppUtils.showToast(R.string.encourage_no_pkg);
                    return;
                }
            }
        }
        // A disabled option shows the promotion limit toast and goes no further.
        if (!rechargeOption.enabled) {
            ToastUtils.showLong(ContextUtils.getAppContext(), R.string.promotion_limit_tips);
            return;
        }
        // Click normal recharge.
        Bundle bundle = new Bundle();
        bundle.putString("sku_id", rechargeOption.skuId);
        bundle.putString("sku_price", String.valueOf(rechargeOption.price));
        bundle.putString("sku_currency", String.valueOf(rechargeOption.currency));
        // logEvent below adds the scene keys to these SKU fields, and then the option goes down
        // the non-direct payment path.
        logEvent("click_recharge_amount", bundle);
        onLoadPayments(false, null, rechargeOption);
    }

    public void applySceneParams(RechargeOption rechargeOption) {
        // A new map is set every time. When both scene values are empty the option ends up with an
        // empty map; otherwise it gets only the non-empty keys. For example, a set channel with an
        // empty user id gives one entry, scene_channel.
        rechargeOption.extras = new HashMap<>();
        boolean isEmptySceneParam = TextUtils.isEmpty(sceneChannel) && TextUtils.isEmpty(sceneUserId);
        if (isEmptySceneParam) {
            return;
        }
        if (!TextUtils.isEmpty(sceneChannel)) {
            rechargeOption.extras.put("scene_channel", sceneChannel);
        }
        if (!TextUtils.isEmpty(sceneUserId)) {
            rechargeOption.extras.put("scene_user_id", sceneUserId);
        }
    }

    public void setSceneChannel(String sceneChannel) {
        this.sceneChannel = sceneChannel;
    }

    public void setSceneUserId(String sceneUserId) {
        this.sceneUserId = sceneUserId;
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        // A null bundle or the shared Bundle.EMPTY is replaced with a new Bundle so the scene keys
        // can be written. Empty values are sent as empty strings.
        if (bundle == null || bundle.equals(Bundle.EMPTY)) {
            bundle = new Bundle();
        }
        String sceneChannelParams = TextUtils.isEmpty(sceneChannel) ? "" : sceneChannel;
        bundle.putString("scene_channel", sceneChannelParams);
        String sceneUserIdParams = TextUtils.isEmpty(sceneUserId) ? "" : sceneUserId;
        bundle.putString("scene_user_id", sceneUserIdParams);
        super.logEvent(eventName, bundle);
    }
}
