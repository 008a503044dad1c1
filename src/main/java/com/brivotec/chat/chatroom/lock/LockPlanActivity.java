/*
 * Lists the room-lock plans a user can buy for one chat room, shows the user's coin balance and
 * reacts to a finished purchase. start puts the room id and the remaining days into the intent.
 * initView reads them, registers a local recharge receiver, attaches both presenters and sends the
 * goods and balance requests. Results come back through onFetchGoodsPlan, which fills PlanAdapter,
 * and onLoadBalanceComplete, which sets the balance text; onPurchased logs the sale and shows a
 * tip dialog. onDestroy detaches the presenters and unregisters the receiver that initView
 * registered.
 */
package com.brivotec.chat.chatroom.lock;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.iap.balance.BalanceMvpView;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.room.push.LoadingDialog;
import app.chat.lockplan.BackClickListener;
import app.chat.lockplan.CloseResultClickListener;
import app.chat.lockplan.CoinClickListener;
import app.chat.lockplan.GoodsItemClickListener;
import app.chat.lockplan.GoodsPlanCallback;
import app.chat.lockplan.LockPlanPresenter;
import app.dialog.passcode.LockTipsDialog;
import app.parser.AppUtils;
import d.a.d0.balance.BalancePresenter;
import d.a.d0.order.AssetBalance;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import app.chat.stats.ChatMediaUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.resource.WalletManager;
import app.store.parser.GoodsDetailParser;
import app.store.api.StoreApi;
import store.usage.ProductUsage;
import app.util2.ActivityUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.List;
import java.util.Locale;

public class LockPlanActivity extends BaseAppCompatActivity implements LockPlanView, BalanceMvpView {

    /**
     * Request code used only when start can resolve an Activity from its context, so that activity
     * can match this screen's result.
     */
    public static final int REQUEST_CODE_LOCK = 51;

    public LockPlanPresenter goodsPresenter;
    public BalancePresenter balancePresenter;
    public PlanAdapter adapter;
    /**
     * Starts as an empty string and is replaced in initView by the "room_id" extra, which is null
     * if the caller did not set it.
     */
    public String roomId;
    public TextView balanceView;
    public RechargeReceiver rechargeReceiver;

    /**
     * Holds the dialog that showLoading created most recently; dimissLoading dismisses only this
     * instance.
     */
    public LoadingDialog loadingDialog;

    public LockPlanActivity() {
        this.goodsPresenter = new LockPlanPresenter();
        this.balancePresenter = new BalancePresenter();
        this.roomId = "";
    }
    @Override
    public void initView() {
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        this.rechargeReceiver = new RechargeReceiver();
        IntentFilter intentFilter = new IntentFilter("com.brivotec.payment.recharge");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.rechargeReceiver, intentFilter);
        // Both presenters are attached here, before presenter.getView() is used further down.
        this.goodsPresenter.attach(this, this);
        this.balancePresenter.attach(this, this);
        findViewById(ViewIds.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(ViewIds.rl_bottom_layout).setOnClickListener(new CoinClickListener(this));

        this.roomId = getIntent().getStringExtra("room_id");
        Bundle bundle = new Bundle();
        bundle.putString("room_id", this.roomId);
        ChatRoomAnalytics.logEvent("open_buy_lock_room_page", bundle);
        // Days of service left, 0 when the extra is missing; for example, 30 is put into the
        // valid_x_days string with Locale.US digits.
        int serviceRemaining = getIntent().getIntExtra("service_remaining", 0);
        TextView tvValidDays = (TextView) findViewById(ViewIds.tv_valid_days);
        tvValidDays.setText(String.format(Locale.US, getString(StringResources.valid_x_days), serviceRemaining));

        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_purchase_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new PlanAdapter();
        // Clicks on plan rows go to a GoodsItemClickListener that is given this activity.
        this.adapter.listener = new GoodsItemClickListener(this);
        recyclerView.setAdapter(this.adapter);

        this.balanceView = findViewById(ViewIds.tv_balance_coin);
        // The goods request is built here from the presenter's parts: goodsModel supplies the
        // StoreApi service, GoodsDetailParser parses the "room_lock" goods response, and a
        // GoodsPlanCallback built on the presenter receives the result.
        LockPlanPresenter presenter = this.goodsPresenter;
        // Loading is shown before the request is queued, so the dialog covers the whole fetch.
        presenter.getView().showLoading();
        ApiProvider apiProvider = presenter.goodsModel;
        GoodsPlanCallback callback = new GoodsPlanCallback(presenter);
        ((StoreApi) apiProvider.getService()).getGoodsInfo("room_lock")
                .enqueue(new JsonObjectParser<>(callback, GoodsDetailParser.INSTANCE));
        // Balance is requested after the goods call is queued, and its result arrives in
        // onLoadBalanceComplete.
        this.balancePresenter.loadBalance();
    }
    @Override
    public void onLoadBalanceComplete(RequestError requestError, AssetBalance assetBalance) {
        // A null balance leaves the earlier text in place, and requestError is not used.
        if (assetBalance != null) {
            this.balanceView.setText(String.valueOf(assetBalance.coinBalance));
        }
    }

    @Override
    public void onPurchased(boolean success, ProductUsage usage, RequestError requestError) {
        // A failed purchase ends here without feedback. On success, usage must be non-null because
        // its count is read.
        if (!success) {
            return;
        }
        String str = this.roomId;
        int count = usage.count;
        Bundle bundle = new Bundle();
        bundle.putString("room_id", str);
        // The plan's count is logged as product_time next to the room id.
        bundle.putInt("product_time", count);
        ChatRoomAnalytics.logEvent("buy_lock_room", bundle);
        // LockTipsDialog is shown in mode 2 and gets a CloseResultClickListener bound to this
        // activity.
        LockTipsDialog.show(this, 2, new CloseResultClickListener(this));
    }

    public static void start(Context context, String roomId, int daysRemaining) {
        // A null context makes this a no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LockPlanActivity.class);
        intent.putExtra("service_remaining", daysRemaining);
        intent.putExtra("room_id", roomId);
        // If an Activity can be found behind the context, the screen starts for a result with
        // REQUEST_CODE_LOCK. Otherwise it starts normally and no result comes back.
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_CODE_LOCK);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void dimissLoading() {
        // Dismisses, through AppUtils, whichever dialog showLoading stored last.
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_lock_plan;
    }

    @Override
    public void applyStatusBar() {
        AppUtils.setStatusBarColor(this, Color.parseColor("#78e349"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.goodsPresenter.detach();
        this.balancePresenter.detach();
        // The null check covers a destroy that happens before initView has created the receiver.
        if (this.rechargeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.rechargeReceiver);
        }
    }

    @Override
    public void onFetchGoodsPlan(List<ProductUsage> list) {
        // Null or empty lists are ignored, so the adapter keeps the rows it already has.
        if (AppUtils.isNotEmptyCollection(list)) {
            this.adapter.addAll(list);
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made only when there is none or the last one is no longer showing, so
        // repeated calls do not stack dialogs.
        if (this.loadingDialog == null || !this.loadingDialog.isShowing()) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            this.loadingDialog = loadingDialog;
            AppUtils.showDialog(loadingDialog);
        }
    }

    public static class PlanAdapter extends ItemAdapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, and every row is inflated from item_room_lock_plan.
            View view = inflate(LayoutIds.item_room_lock_plan, parent);
            return new PlanViewHolder(view);
        }
    }

    public static class PlanViewHolder extends ItemViewHolder {
        public TextView priceText;
        public TextView durationText;
        public View purchaseButton;

        /**
         * Looks up the three row views once, so attachItem only has to set text.
         */
        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
            this.priceText = (TextView) findView(ViewIds.tv_plan_price);
            this.durationText = (TextView) findView(ViewIds.tv_plan_duration);
            this.purchaseButton = findView(ViewIds.btn_plan_purchase);
        }

        @Override
        public void attachItem(Object item, int position) {
            // Every item must be a ProductUsage; any other type fails this cast.
            ProductUsage productUsage = (ProductUsage) item;
            super.attachItem(item, position);
            this.priceText.setText(String.valueOf(productUsage.expireTime));
            // Duration shows count and then tag; for example, count 30 with tag "days" gives "30
            // days".
            this.durationText.setText(String.format(Locale.US, "%1$d %2$s", productUsage.count, productUsage.tag));
        }
    }

    // Stores the coin balance carried by a recharge broadcast.
    public class RechargeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The amount read from the intent is stored in WalletManager under "coin"; balanceView
            // is not updated here.
            long coinAmount = ChatMediaUtils.getCoinAmount(intent);
            WalletManager.getInstance().setBalance(coinAmount, "coin");
        }
    }
}
