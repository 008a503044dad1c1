/*
 * Recharge page of the coin records. It adds a VIP introduction link whose url comes from config
 * keyed by a follow label, a stats summary title that opens a tip dialog, and a total count. Setup
 * sends the recharge stats request and hands the result to the presenter through wrappers. The
 * presenter is attached to this fragment in onViewCreated and detached in onDestroyView. Each
 * record row copies its id to the clipboard on a long press.
 */
package com.brivotec.recharge.recoder.coin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.payment.ui.records.RechargeRecordsFragment;

import app.util2.ClipboardUtils;
import d.a.n1.recycler.ItemAdapter;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.api2.MonthCallback;
import app.api.WalletApi2;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import payment.model.PurchaseRecord;
import app.recharge.records.RecordsDividerDecoration;
import lib.app.recharge.records.summary.PresenterWrapper;
import follow.FollowManager;
import follow.FollowService;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ChatRechargeRecordsFragment extends RechargeRecordsFragment implements RechargeRecordsPresenter.RechargeRecordsMvpView {
    /**
     * Maps view ids to views found under the root view. It is created on first lookup and cleared
     * when the view is destroyed.
     */
    public HashMap cachedViews;
    public static final Companion Companion = new Companion();
    public final RechargeRecordsPresenter recordsPresenter = new RechargeRecordsPresenter();

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_chat_recharge_detail_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        View vipIntroductionTv = findViewById(ViewIds.vip_introduction_tv);
        View vipArrowIv = findViewById(ViewIds.vip_arrw_iv);
        DynamicChatConfig config = DynamicChatConfig.getInstance();
        FollowManager manager = FollowManager.getInstance();
        FollowService service = manager.service;
        // Without a follow service, a fixed fallback label is used as the key into the url map.
        String label = service != null ? service.getButtonText() : "hi";
        JSONObject introUrlsJson = AppUtils.parseJsonObject(config.getString("vip_introduction_url", "{}"));
        // An unparsable config value gives null and therefore an empty url. A label missing from
        // the map also gives an empty url.
        String url = introUrlsJson == null ? "" : introUrlsJson.optString(label);
        // The text and the arrow share one rule, so both are shown only when a url exists.
        vipIntroductionTv.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        vipArrowIv.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        // Actions 0 and 1 get the url, and action 2 gets this fragment so it can open the summary
        // dialog.
        vipIntroductionTv.setOnClickListener(new RecordsClickListener(0, url));
        vipArrowIv.setOnClickListener(new RecordsClickListener(1, url));
        findViewById(ViewIds.record_sum_title).setOnClickListener(new RecordsClickListener(2, this));
        // The request is sent during initWidgets, before onViewCreated attaches the presenter.
        RechargeRecordsPresenter presenter = this.recordsPresenter;
        ((WalletApi2) presenter.repository.getApi()).getRechargeStats().enqueue(new JsonObjectParser<>(new MonthCallback(new PresenterWrapper<>(presenter)), net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public static final class Companion {
    }

    @Override
    public void initAdapter() {
        // The adapter is created only once, so it and its items survive view recreation while the
        // list is bound again.
        if (this.adapter == null) {
            this.adapter = new RechargeRecordsFragment.RecordsAdapter() {
                @Override
                @NonNull
                public RechargeRecordsFragment.RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                    RechargeRecordsFragment.RecordViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
                    // Long pressing a record copies its id
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public final boolean onLongClick(View view) {
                            ClipboardUtils.copyToClipboard("ID", String.valueOf(((PurchaseRecord) ChatRechargeRecordsFragment.this.adapter.getItem(viewType)).id));
                            return false;
                        }
                    });
                    return holder;
                }
            };
        }
        EndlessRecyclerView endlessRecyclerView = this.recyclerView;
        endlessRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter is attached only after the parent has set up the view, and it is detached
        // again in onDestroyView.
        this.recordsPresenter.attach(getContext(), this);
    }

    @Override
    public void onRefreshDataSet(List<PurchaseRecord> list) {
        super.onRefreshDataSet(list);
        ItemAdapter itemAdapter = this.adapter;
        // The divider is added only once there are items. Checking the decoration count stops a
        // second divider from being added on each refresh.
        if (AppUtils.isNotEmptyCollection(itemAdapter.items)) {
            EndlessRecyclerView endlessRecyclerView = this.recyclerView;
            if (endlessRecyclerView.getItemDecorationCount() == 0) {
                this.recyclerView.addItemDecoration(new RecordsDividerDecoration(getContext(), 1));
            }
        }
    }

    @Override
    public void onFetchComplete(RequestError requestError, int i) {
        // The count is written as plain text, for example 12 becomes "12".
        View findViewById = findViewById(ViewIds.record_sum_count_tv);
        ((TextView) findViewById).setText(String.valueOf(i));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.recordsPresenter.detach();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied before a new
        // view is created.
        _$_clearFindViewByIdCache();
    }

    /**
     * On a cache miss the view is looked up under the root view and the result is stored. Without
     * a root view it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
