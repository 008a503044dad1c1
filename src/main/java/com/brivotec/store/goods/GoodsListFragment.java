/*
 * Shows a two-column grid of goods of one type, fetched through a GoodsListPresenter, and drives
 * buying and using them through a PurchasePresenter. Builder-style setters configure type, page,
 * receiver, presenter and adapter before initWidgets, which registers on EventBus, attaches both
 * presenters and starts the first refresh; onDestroyView undoes the registration and attachments.
 * Item actions arrive as GoodsEntry events filtered to this page's source and type. A buy action
 * fetches plans, onFetchGoodsPlan opens the plan dialog, purchasePlan checks funds and buys, and
 * onPurchased splits into success and error handlers that subclasses override.
 */
package com.brivotec.store.goods;

import d.a.net.parse.JsonObjectParser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.store.StoreActivity;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.purchase.GoodsPurchaseView;
import com.brivotec.ui.fragments.RefreshFragment;
import com.brivotec.user.domain.User;

import app.widget.adapter.MultiTypeAdapter;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import app.resource.GiftScene;
import app.resource.StoreDrawables;
import app.resource.StoreIds;
import app.resource.WalletManager;
import app.store.api.StoreApi;
import app.store.parser.GoodsDetailParser;
import store.goods.ActivateGoodsDialog;
import store.goods.EmptyViewCallback;
import store.goods.GoodsClickListener;
import store.goods.GoodsListPresenter;
import store.goods.GoodsPlanCallback;
import store.goods.GoodsUseClickListener;
import store.goods.RemoteGoodsListPresenter;
import store.goods.UnuseProductCallback;
import store.model.GoodsEntry;
import app.store.purchase.GoodsPurchaseDialog;
import app.store.purchase.PurchasePresenter;
import app.store.purchase.PurchaseResultCallback;
import store.launcher.StoreLauncher;
import store.usage.ProductUsage;
import app.event.Analytics;

import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class GoodsListFragment extends RefreshFragment implements GoodsListView, GoodsPurchaseView {
    /**
     * Created as a RemoteGoodsListPresenter in initWidgets unless one was set earlier through
     * setGoodsPresenter.
     */
    public GoodsListPresenter goodsPresenter;
    public PurchasePresenter purchasePresenter = new PurchasePresenter();
    public String fragmentTitle = "";
    /**
     * Compared with equals during event filtering and sent as the request type on every refresh,
     * so it must stay non-null.
     */
    @NonNull
    public String goodsType = "mount";
    public String propsType = "room_tools";
    public MultiTypeAdapter<Goods, ?> goodsAdapter;
    /**
     * Its source is stamped onto fetched goods and must match an event's goods source;
     * setGoodsPage may set null, which turns both steps off.
     */
    public GiftScene goodsPage = GiftScene.NULL;
    /**
     * Null means buying for oneself, and purchasePlan then sends an empty receiver id.
     */
    public User goodsReceiver;
    public ProgressDialog progressDialog;
    /**
     * The open plan dialog, replaced on each plan fetch and dismissed after a successful purchase.
     */
    public Dialog planDialog;
    /** The empty-list view, once the recycler has inflated it. */
    public View emptyView;

    @Override
    public void initWidgets(Bundle bundle) {
        // Registering here also subscribes the event handlers of subclasses; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
        // Set before the base setup runs; load-more is not used here, and doLoadMore only
        // dismisses its indicator.
        loadMoreDisabled = true;
        super.initWidgets(bundle);
        recyclerView.setPadding(0, AppUtils.dpToPx(6.0F), 0, 0);
        // The STORE page gets a drawable background; every other page, including NULL, gets a flat
        // light grey.
        if (goodsPage == GiftScene.STORE) {
            this.contentView.setBackgroundResource(StoreDrawables.store_bg_store);
        } else {
            this.contentView.setBackgroundColor(Color.parseColor("#fafafa"));
        }
        if (goodsPresenter == null) {
            goodsPresenter = new RemoteGoodsListPresenter();
        }
        goodsPresenter.attach(getActivity(), this);
        purchasePresenter.attach(getActivity(), this);
        // Passes whatever goodsAdapter holds at this point, whether it came from setGoodsAdapter
        // or initAdapter.
        recyclerView.setAdapter(goodsAdapter);
        ViewStub emptyStub = (ViewStub) findViewById(StoreIds.empty_view_stub);
        recyclerView.setEmptyView(emptyStub);
        // the list hands the callback on to its adapter's empty view too
        EmptyViewCallback emptyViewCallback = new EmptyViewCallback(this);
        recyclerView.setOnEmptyViewInflateListener(emptyViewCallback);
        // Shows the spinner before the first request; finishRefresh in onFetchGoods stops it.
        setRefreshing(true);
        doRefresh();
    }

    @NonNull
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public void initAdapter() {
        // Keeps an adapter given through setGoodsAdapter; only a newly built one is bound to the
        // wallet logger.
        if (goodsAdapter == null) {
            goodsAdapter = new MultiTypeAdapter<>();
            WalletManager.getInstance().logger.bindAdapter(goodsAdapter);
        }
    }

    public GoodsListFragment setGoodsPresenter(GoodsListPresenter presenter) {
        goodsPresenter = presenter;
        return this;
    }

    public GoodsListFragment setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
        return this;
    }

    public GoodsListFragment setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        return this;
    }

    public GoodsListFragment setPropsType(String propsType) {
        this.propsType = propsType;
        return this;
    }

    public GoodsListFragment setGoodsAdapter(MultiTypeAdapter<Goods, ?> goodsAdapter) {
        this.goodsAdapter = goodsAdapter;
        return this;
    }

    public GoodsListFragment setGoodsPage(GiftScene goodsPage) {
        this.goodsPage = goodsPage;
        return this;
    }

    public GoodsListFragment setGoodsReceiver(User goodsReceiver) {
        this.goodsReceiver = goodsReceiver;
        return this;
    }

    @Override
    public void onFetchGoods(List<Goods> data, boolean isRefresh) {
        // The spinner stops even when nothing came back, and an empty list then leaves the current
        // items as they were.
        finishRefresh();
        if (AppUtils.isEmptyCollection(data)) {
            return;
        }
        if (goodsPage != null) {
            for (Goods goods : data) {
                goods.source = goodsPage.source;
            }
        }
        // When isRefresh is false the adapter is cleared first; when true the new items are
        // appended after the current ones.
        if (!isRefresh) {
            goodsAdapter.clear();
            // Example: three goods of type "background" on the MY_TOOLS page become a list of
            // four, the first a blank Goods carrying only source and tag; the insertion changes
            // the caller's list.
            if ("background".equals(goodsType) && goodsPage != null && goodsPage == GiftScene.MY_TOOLS) {
                //add header on my tools page
                Goods header = new Goods();
                header.source = goodsPage.source;
                header.tag = goodsType;
                data.add(0, header);
            }

        }
        goodsAdapter.addAll(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsEntry goodsEntry) {
        // Every registered list fragment receives each GoodsEntry, so these checks let only the
        // one whose page source and goods type both match act on it.
        if (goodsPage == null) {
            return;
        }
        if (goodsEntry.goods == null || !goodsPage.source.equals(goodsEntry.goods.source)) {
            return;
        }
        if (!goodsType.equals(goodsEntry.goods.tag)) {
            return;
        }
        // quantity selects the action; codes outside 4097 to 4101 do nothing.
        switch (goodsEntry.quantity) {
            // Logs the buy click, shows loading and requests the item's details; the response goes
            // to a GoodsPlanCallback bound to this presenter and goods.
            case 4097: {
                Goods goods = goodsEntry.goods;
                Bundle bundle = new Bundle();
                bundle.putString("pos", goods.source);
                bundle.putString("product_type", AppUtils.mapTabName(goods.tag));
                bundle.putLong("product_id", goods.id);
                bundle.putString("store_classify", AppUtils.mapStoreClassify(goods.tag));
                Analytics.getInstance().logEvent("click_buy_btn", bundle);
                GoodsListPresenter presenter = goodsPresenter;
                Goods planGoods = goodsEntry.goods;
                presenter.getView().showLoading();
                ApiProvider apiProvider = presenter.goodsRepository;
                long goodsId = planGoods.id;
                GoodsPlanCallback planCallback = new GoodsPlanCallback(presenter, planGoods);
                ((StoreApi) apiProvider.getService()).getGoodsDetails(goodsId)
                        .enqueue(new JsonObjectParser<>(planCallback, GoodsDetailParser.INSTANCE));
                break;
            }
            case 4098: {
                // Asks for confirmation first; the GoodsClickListener receives this fragment and
                // the entry to act on once confirmed.
                ActivateGoodsDialog dialog = new ActivateGoodsDialog(getActivity());
                dialog.onConfirmListener = new GoodsClickListener(GoodsListFragment.this, goodsEntry);
                AppUtils.showDialog(dialog);
                break;
            }
            case 4099:
                // Hands the goods to the presenter's unUseProduct.
                goodsPresenter.unUseProduct(goodsEntry.goods);
                break;
            case 4100: {
                FragmentActivity activity = getActivity();
                // The store opens on the "room_tools" tab only when the activity is a
                // StoreActivity not opened from the store; the activity is finished in every case
                // where one exists.
                if (activity instanceof StoreActivity && !((StoreActivity) activity).fromStore) {
                    StoreLauncher navigator = WalletManager.getInstance().settings;
                    GiftScene storePage = GiftScene.STORE;
                    storePage.setTab("room_tools");
                    navigator.open(activity, storePage, false, "my_tools");
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            }
            case 4101: {
                GoodsListPresenter presenter = goodsPresenter;
                Goods goods = goodsEntry.goods;
                ApiProvider apiProvider = presenter.goodsRepository;
                // The goods' createdAt is posted as "warehouse_id", and the status result goes to
                // an UnuseProductCallback.
                long warehouseId = goods.createdAt;
                UnuseProductCallback dropCallback = new UnuseProductCallback(presenter, goods);
                JSONObject body = new JSONObject();
                AppUtils.putJsonSafely(body, "warehouse_id", warehouseId);
                ((StoreApi) apiProvider.getService()).postTools(ApiProvider.createJsonBody(body))
                        .enqueue(new JsonObjectParser<>(dropCallback, StatusParser.INSTANCE));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so events stop reaching a fragment without a view, then detaches both
        // presenters attached in initWidgets.
        EventBus.getDefault().unregister(this);
        goodsPresenter.detach();
        purchasePresenter.detach();
    }

    /**
     * Subclasses override this to choose the dialog; its listener routes the chosen usage to
     * purchasePlan.
     */
    public Dialog createPlanDialog(Goods goods, List<ProductUsage> data) {
        GoodsPurchaseDialog dialog = new GoodsPurchaseDialog(getActivity(), goods, data);
        dialog.listener = this::purchasePlan;
        return dialog;
    }

    public void purchasePlan(Goods goods, ProductUsage usage) {
        // The usage's expireTime and description go to canAfford; when that fails, the recharge
        // screen opens for the currency derived from the goods' detailUrl and nothing is bought.
        if (WalletManager.getInstance().canAfford(usage.expireTime, usage.description)) {
            PurchasePresenter presenter = purchasePresenter;
            // The same receiver id goes to the purchase and to its result callback.
            String receiverId = goodsReceiver != null ? goodsReceiver.id : "";
            presenter.goodsStore.purchase(goods, usage, receiverId,
                    new PurchaseResultCallback(presenter, goods, usage, receiverId));
        } else {
            WalletManager.getInstance().settings.openRecharge(AppUtils.getCurrencyName(goods.detailUrl));
        }
    }

    @Override
    public void onPurchased(boolean success, Goods goods, RequestError error) {
        // Success needs goods, and failure needs both goods and error; any other combination, such
        // as a failure with a null error, is dropped.
        if (success && goods != null) {
            onPurchaseSuccess(goods);
        } else if (!success && error != null && goods != null) {
            onPurchaseError(goods, error);
        }
    }

    public void onPurchaseError(Goods goods, RequestError error) {
        // Only these three status codes open the recharge screen; other errors show nothing here.
        if (error.statusCode == 89011 || error.statusCode == 89001
                || error.statusCode == 89012) {
            WalletManager.getInstance().settings.openRecharge(AppUtils.getCurrencyName(goods.detailUrl));
        }
    }

    public void onPurchaseSuccess(Goods goods) {
        AppUtils.dismissDialog(planDialog);
        // A non-empty badge skips the activate prompt; otherwise confirming the prompt passes the
        // goods to a GoodsUseClickListener.
        if (!TextUtils.isEmpty(goods.badge)) {
            //don't need show activate guide
            return;
        }
        ActivateGoodsDialog dialog = new ActivateGoodsDialog(getActivity());
        dialog.onConfirmListener = new GoodsUseClickListener(GoodsListFragment.this, goods);
        AppUtils.showDialog(dialog);
    }

    @Override
    public void showLoading() {
        // Reuses a dialog that is still showing, so repeated calls don't stack spinners.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        AppUtils.showDialog(progressDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(progressDialog);
    }

    @Override
    public void doLoadMore() {
        dismissLoadMore();
    }

    public void setupLoadMore() {}

    @Override
    public void doRefresh() {
        // The second argument is null on every refresh from this class.
        goodsPresenter.requestGoods(goodsType, null);
    }

    @Override
    public void onActivateResult(Goods goods, boolean success) {
        // A failed activation leaves the list as it is; success reloads it.
        if (success) {
            doRefresh();
        }
    }

    public MultiTypeAdapter<Goods, ?> getGoodsAdapter() {
        return goodsAdapter;
    }

    @Override
    public void onDropGoods(boolean success) {
        if (success) {
            doRefresh();
        }
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }

    public String getGoodsType() {
        return goodsType;
    }

    @Override
    public void onFetchGoodsPlan(Goods goods, List<ProductUsage> data) {
        // Nothing opens when no plans come back, so createPlanDialog overrides can rely on at
        // least one usage.
        if (AppUtils.isEmptyCollection(data)) {
            return;
        }
        // Closes the older dialog before the reference is replaced, so none stays open without a
        // handle.
        if (planDialog != null && planDialog.isShowing()) {
            AppUtils.dismissDialog(planDialog);
        }
        planDialog = createPlanDialog(goods, data);
        AppUtils.showDialog(planDialog);
    }
}
