/*
 * Shows one recommended recharge option in a dialog-style screen built on QuickRechargeFragment.
 * On each data refresh the code picks the first enabled option that is not a "with_vip" or
 * "limit_num" AlaskaRechargeOption and whose bonus is not 2, applies scene params to it, and shows
 * it as the only list row. A click runs the inherited click handling and then logs an analytics
 * event with the coin value and roomId. A PaymentOrder event finishes the host activity and shows
 * a success toast, and a RoomTagModel event finishes it 3 seconds later. The host passes roomId,
 * friend and the normal-recharge flag through the setters, and the flag must be set before
 * bindBalanceViews runs.
 */
package com.brivotec.video.chat.ui.recharge;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.user.domain.User;

import app.util2.SingleClickListener;
import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.recharge.ui.FinishActivityRunnable;
import video.room.model.RoomTagModel;
import payment.order.PaymentOrder;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.analytics.events.RoomEvents;
import d.a.l1.click.decoration.EdgeSpacingDecoration;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面的推荐充值模块
 */

public class RecRechargeFragment extends QuickRechargeFragment {

    /**
     * Sent as "call_id" in both analytics events from this screen, and stays null if setRoomId is
     * never called.
     */
    public String roomId;
    /**
     * Only its id is read, as the scene user id for the normal recharge screen, and an empty
     * string is sent when this is null.
     */
    public User friend;
    /**
     * Read only in bindBalanceViews. When it is false, the tips text and the normal-recharge view
     * are left as the layout defines them.
     */
    public boolean normalRechargeEnabled = false;


    @Override
    public void initAdapter() {
        // Rows then use the rec list item layout and RecRechargeViewHolder instead of the base
        // adapter's rows.
        adapter = new RecRechargeAdapter();
        recyclerView.setAdapter(adapter);
        // Each clicked item is cast to RechargeOption and goes through this class's onOptionClick,
        // so the analytics event is added on top of the base click handling.
        adapter.listener = (item, position) -> onOptionClick((RechargeOption) item, position);
    }

    @Override
    public void onOptionClick(RechargeOption rechargeOption, int position) {
        super.onOptionClick(rechargeOption, position);
        // The option's sequence value is what gets reported under the "coin" key.
        long coins = rechargeOption.sequence;
        Bundle bundle = new Bundle();
        bundle.putLong("coin", coins);
        bundle.putString("call_id", roomId);
        RoomEvents.trackEventWithExtras("click_call_recommend_recharge", bundle);


    }

    @Override
    public String getPageType() {
        return "rec_dialog";
    }

    @Override
    public int getContentLayout() {
        return LayoutResIds.fragment_recharge_rec_list;
    }

    /**
     * Bound to the main looper, so FinishActivityRunnable runs on the UI thread.
     */
    public Handler finishHandler = new Handler(Looper.getMainLooper());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomTagModel roomTagModel) {
        // Any RoomTagModel event, whatever it holds, schedules a finish 3000 ms later, and each
        // event posts one more runnable.
        finishHandler.postDelayed(new FinishActivityRunnable(this), 3000L);
    }

    @Override
    public void onEventMainThread(PaymentOrder order) {
        super.onEventMainThread(order);

        // The fragment may already be detached when the event arrives, so the activity is checked
        // before finishing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }

        // Uses the application context because the activity may have just been finished.
        ToastUtils.showLong(AppUtils.getAppContext(), StringIds.payment_success);

    }

    /**
     * Left empty, so pending-count updates have no effect on this screen.
     */
    @Override
    public void onLoadPendingCount(int count) {

    }

    @Override
    public void onRefreshDataSet(List<RechargeOption> optionList) {
        // A null list returns at once, without clearing the adapter or dismissing the progress
        // dialog.
        if (optionList == null) return;

        RechargeOption filterItem = null;
        // Takes the first eligible option and stops. For example, with [a "with_vip" option, a
        // disabled option, an enabled option with bonus 0, another option], the third is chosen
        // and the fourth is never looked at.
        for (RechargeOption option : optionList) {
            // VIP-bundled and limited-quantity options are not recommended here
            if(option instanceof AlaskaRechargeOption) {
                AlaskaRechargeOption alaskaRechargeOption = (AlaskaRechargeOption)option;
                String type = alaskaRechargeOption.type;
                boolean withVip = "with_vip".equalsIgnoreCase(type);
                boolean limitTime = "limit_num".equalsIgnoreCase(type);
                if(withVip || limitTime) {
                    continue;
                }
            }
            if (option.enabled && option.bonus != 2) {
                // Scene params are applied only to the chosen option, not to the skipped ones.
                applySceneParams(option);
                filterItem = option;
                break;
            }
        }

        // Each refresh replaces the list contents with the single chosen entry.
        adapter.clear();

        adapter.add(filterItem);

        finishRefresh();

        AppUtils.dismissDialog(progressDialog);

        // Only an empty list counts as a load failure. A non-empty list with no eligible option
        // still goes through the clear-and-add path above without calling onLoadFailed.
        if (optionList.size() == 0) {
            onLoadFailed();
        }
    }




    @Override
    public void bindBalanceViews() {
        // Base balance binding runs first, so the tips text set below overrides whatever it wrote.
        super.bindBalanceViews();
        if (normalRechargeEnabled) {

            TextView mRechargeTipsView = (TextView) findViewById(ViewIds.recharge_tips_tv);
            mRechargeTipsView.setText(StringIds.normal_recharge_tips);

            TextView normalRechargeView = (TextView) findViewById(ViewIds.recharge_normal);
            normalRechargeView.setVisibility(View.VISIBLE);
            normalRechargeView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }

                    CommonUtils.sendBundleEventB(
                            "call_id", roomId, "click_call_rec_recharge_normal"
                    );

                    User user = friend;
                    String otherUserId = user == null ? "" : user.id;
                    IntentBuilder builder = CommonUtils.createIntentBuilder(ExtraCodecRegistry.INSTANCE);
                    // The scene channel is the three parts "call", "video_1v1" and "end_rec"
                    // joined by joinWithBar.
                    builder.putExtra("mSceneChannel", AppUtils.joinWithBar("call", "video_1v1", "end_rec"));
                    builder.putExtra("mSceneUserId", otherUserId);
                    // The request code is set to -1 and read back after build(). A value of -1
                    // launches with startActivity, and any other value uses
                    // startActivityForResult.
                    builder.requestCode = -1;
                    Intent intent = builder.build();
                    int requestCode = builder.requestCode;
                    // The recharge dialog lives in the host app, so it is addressed by class name
                    intent.setComponent(new ComponentName(activity.getPackageName(),
                            "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
                    // A failed launch is caught and printed, and the current activity still
                    // finishes below.
                    try {
                        if (-1 != requestCode) {
                            activity.startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager2() {
        // Vertical list without reversed order.
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Zero spacing, so the single row sits flush with the list edges.
        return new EdgeSpacingDecoration(0);
    }

    @Override
    public void bindTitleAndButtons() {
        super.bindTitleAndButtons();
        // The title is replaced after the base has bound its own title and buttons.
        titleText.setText(StringIds.balance_out_title);
    }

    @Override
    public void showProgressDialog() {
        // Shows the swipe-refresh spinner in place of a progress dialog.
        swipeRefreshLayout.setRefreshing(true);
    }

    public static class RecRechargeViewHolder extends RechargeFragment.OptionViewHolder {

        public RecRechargeViewHolder(View itemView) {
            super(itemView);

            ImageView promotionLeftView = (ImageView) findView(ViewIds.image_promotion_left);
            ImageView coinLeftView = (ImageView) findView(ViewIds.icon_coin_left);
        }

        @Override
        public void attachItem(RechargeOption item, int position) {
            super.attachItem(item, position);
            // The option's code string is shown as the price when present, and otherwise the price
            // is formatted from currency and amount.
            String priceText = item.code;

            if (TextUtils.isEmpty(priceText)) {
                // An unrecognized currency code makes Currency.getInstance throw.
                Currency currency = Currency.getInstance(item.currency);
                NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
                // With no fraction digits, a price of 4.99 with currency "USD" is shown as "$5"
                // under the US locale.
                nf.setMaximumFractionDigits(0);
                nf.setCurrency(currency);
                priceText = nf.format(item.price);
            }

            // The label is hidden on every row this holder binds.
            this.labelText.setVisibility(View.GONE);
            this.realPriceText.setText(priceText);

        }
    }

    /**
     * Both view holder factory methods inflate the same rec list item layout, so rows look the
     * same whichever one the base adapter calls.
     */
    public static class RecRechargeAdapter extends RechargeFragment.OptionAdapter {

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflate(LayoutResIds.recharge_rec_list_item, parent);
            return new RecRechargeViewHolder(view);
        }


        @Override
        public void clear() {
            super.clear();
        }

        @Override
        @NonNull
        public RechargeFragment.OptionViewHolder createOptionViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflate(LayoutResIds.recharge_rec_list_item, parent);
            return new RecRechargeViewHolder(view);
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setFriend(User friend) {
        this.friend = friend;
    }

    /**
     * Must be called before bindBalanceViews for the normal-recharge entry to be shown.
     */
    public void setNormalRechargeEnable(boolean enable) {
        this.normalRechargeEnabled = enable;
    }
}
