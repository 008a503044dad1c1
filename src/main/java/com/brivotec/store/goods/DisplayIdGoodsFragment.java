/*
 * Specialises the goods list for goods tagged "display_id". It shows the current user's remark
 * name above the list and offers a purchase dialog built from a single usage. After a successful
 * purchase it writes the bought title into the in-memory user, and also into the cached account
 * JSON when that cache exists and holds a token. It then posts a ProductTag with the title.
 * Purchase error 80003 posts an EmptyGoodsItem, which this fragment receives on the main thread
 * through the base class's EventBus registration and answers by refreshing and closing the plan
 * dialog.
 */
package com.brivotec.store.goods;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.store.domain.Goods;

import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.core.store.StoreStrings;
import app.store.holder.GoodsTextViewHolder;
import store.model.EmptyGoodsItem;
import store.model.ProductTag;
import app.store.purchase.DisplayIdDialog;
import store.usage.ProductUsage;
import app.user.UserSession;
import app.util2.ToastUtils;

import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class DisplayIdGoodsFragment extends GoodsListFragment {
    /**
     * When true, initWidgets hides the id layout; it is read only there, so set it before the
     * widgets are initialised.
     */
    public boolean hiddenIdLayout = false;
    public View layout;
    public TextView userIdText;


    public DisplayIdGoodsFragment setHiddenIdLayout(boolean hiddenIdLayout) {
        this.hiddenIdLayout = hiddenIdLayout;
        return this;
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        layout = findViewById(StoreIds.id_layout);
        userIdText = (TextView) findViewById(StoreIds.cur_user_id_tv);
        userIdText.setText(UserSession.INSTANCE.getCurrentUser().remarkName);
        if (hiddenIdLayout) {
            layout.setVisibility(View.GONE);
        }
    }

    @Override
    public Dialog createPlanDialog(Goods goods, List<ProductUsage> data) {
        // Only the first usage is offered; onFetchGoodsPlan never calls this with an empty list,
        // so the fresh ProductUsage fallback only serves other callers.
        ProductUsage productUsage = AppUtils.isNotEmptyCollection(data) ? data.get(0) : new ProductUsage();
        DisplayIdDialog dialog = new DisplayIdDialog(getContext(), goods, productUsage);
        dialog.listener = this::purchasePlan;
        return dialog;
    }

    @Override
    public void onPurchaseSuccess(Goods goods) {
        // Replaces the base behaviour, so no activate prompt follows a purchase on this screen.
        AppUtils.dismissDialog(planDialog);
        doRefresh();
        if ("display_id".equals(goods.tag)) {
            if (!TextUtils.isEmpty(goods.title)) {
                UserSession.INSTANCE.getCurrentUser().remarkName = goods.title;
                // The cache key comes from the "account_type" setting, and the cache is rewritten
                // only when it was found and holds a token.
                JSONObject userAccount = UserSession.INSTANCE.readJsonCache(UserSession.INSTANCE.getString("account_type", ""));
                if (userAccount != null && userAccount.has("token")) {
                    AppUtils.putJsonSafely(userAccount, "display_id", goods.title);
                    UserSession.INSTANCE.saveUser(userAccount);
                }
                ProductTag tag = new ProductTag(goods.title);
                EventBus.getDefault().post(tag);
            }
        }
        // Runs for every tag, so the label is reset from the in-memory remark name even when the
        // purchase did not change it.
        ToastUtils.showShort(getContext(), StoreStrings.store_purchase_id_success);
        userIdText.setText(UserSession.INSTANCE.getCurrentUser().remarkName);
    }

    @Override
    public int getContentLayout() {
        return StoreLayouts.store_nice_id_list_layout;
    }

    @Override
    public void initAdapter() {
        // Always builds a fresh single-type adapter, replacing any adapter passed to
        // setGoodsAdapter and skipping the base version's logger binding.
        goodsAdapter = new MultiTypeAdapter<>();
        goodsAdapter.addTypeWithLayout(0, StoreLayouts.store_item_display_id_goods, GoodsTextViewHolder.class);
    }

    @Override
    public void onActivateResult(Goods goods, boolean success) {
        // The label changes only for a successful "display_id" activation; the base call then
        // refreshes on success.
        if (success && "display_id".equals(goods.tag)) {
            userIdText.setText(goods.title);
        }
        super.onActivateResult(goods, success);
    }

    @Override
    public void onPurchaseError(Goods goods, RequestError error) {
        if (error.statusCode == 80003) {
            ToastUtils.showShort(getContext(), StoreStrings.store_id_not_available);
            EventBus.getDefault().post(new EmptyGoodsItem());
        } else {
            super.onPurchaseError(goods, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EmptyGoodsItem emptyGoodsItem) {
        swipeRefreshLayout.setRefreshing(true);
        doRefresh();
        AppUtils.dismissDialog(planDialog);
    }
}
