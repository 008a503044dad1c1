/*
 * Plain records list used for the income and outcome tabs. It puts a divider on the list, builds
 * the long-press adapter once and binds it. It keeps the same id-to-view cache as the chat
 * recharge page and clears it when the view is destroyed.
 */
package com.brivotec.recharge.recoder.coin;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.brivotec.payment.ui.records.RechargeRecordsFragment;

import app.util2.ClipboardUtils;
import payment.model.PurchaseRecord;
import app.recharge.records.RecordsDividerDecoration;

import java.util.HashMap;

public final class RechargeRecordsFragmentV2 extends RechargeRecordsFragment {
    public HashMap cachedViews;

    public static final Companion Companion = new Companion();

    @Override
    public void initAdapter() {
        // Here the divider is added in initAdapter itself, with no item or count check.
        this.recyclerView.addItemDecoration(new RecordsDividerDecoration(getContext(), 1));
        // The adapter is kept across view recreation, and only the list binding is repeated.
        if (this.adapter == null) {
            this.adapter = new RechargeRecordsFragment.RecordsAdapter() {
                @Override
                public RechargeRecordsFragment.RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    RechargeRecordsFragment.RecordViewHolder holder = super.onCreateViewHolder(viewGroup, viewType);
                    // Long pressing a record copies its id
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public final boolean onLongClick(View view) {
                            ClipboardUtils.copyToClipboard("ID", String.valueOf(((PurchaseRecord) RechargeRecordsFragmentV2.this.adapter.getItem(viewType)).id));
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
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view, so the cache is cleared once the parent
        // teardown has run.
        _$_clearFindViewByIdCache();
    }

    /**
     * The map is created lazily. A miss searches the root view and stores what it finds, and null
     * is returned without caching when there is no root view.
     */
    public View _$_findCachedViewById(int i) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
    }
}
