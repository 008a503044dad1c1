/*
 * Lets the user pick one gift from a four-column grid and hands it back to the caller as an
 * activity result. initView checks the views, attaches the presenter to mvpView and installs a
 * GiftAdapter whose rows are GiftViewHolder. It then shows loading and asks the presenter's model
 * for the "default" gift list. Fetched gifts reach mvpView.onFetchGiftList and are added to the
 * adapter. A tap returns gift_id and gift_icon with RESULT_OK and finishes. onDestroy detaches the
 * presenter.
 */
package com.brivotec.wish;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.gift.sdk.domain.Gift;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.parser.AppUtils;
import app.gift.list.GiftAdapter;
import app.gift.list.GiftItemHolder;
import app.gift.list.GiftSelectListener;
import app.core.wish.ColorIds;
import app.core.wish.LayoutIds;
import app.ui.ids.ViewIds;
import app.wish.WishGiftListCallback;
import app.wish.WishPresenter;

import java.util.List;

/**
 * 愿望创建的选择礼物页面
 */
public class WishSelectActivity extends WishBaseActivity {
    /**
     * Created in initView and filled only by onFetchGiftList, so it must exist before any gifts
     * arrive.
     */
    public GiftAdapter giftAdapter;
    public WishPresenter presenter = new WishPresenter();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wish_select;
    }

    @Override
    public void initView() {
        super.initView();
        View root = this.findViewById(ViewIds.root_view);
        // Checks the required views; the first missing one is reported after the checks
        int id = ViewIds.btn_back;
        // The back button and title are only checked for presence; neither is kept or wired here.
        if ((ImageView) root.findViewById(id) != null) {
            id = ViewIds.recycler_view;
            RecyclerView hostRecycler = (RecyclerView) root.findViewById(id);
            if (hostRecycler != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                id = ViewIds.tv_title;
                if ((TextView) root.findViewById(id) != null) {
                    // mvpView and itemClickListener are field initializers, so they already exist
                    // here although declared further down; attaching first lets getMvpView below
                    // return mvpView.
                    this.presenter.attach(this, this.mvpView);
                    FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(this, 4);
                    hostRecycler.setLayoutManager(layoutManager);
                    // Both holder factories inflate gift_item into GiftViewHolder, so whichever
                    // one the adapter calls, each row gets the same styling.
                    this.giftAdapter = new GiftAdapter(hostRecycler, this.itemClickListener) {
                        @Override
                        @NonNull
                        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
                            return new GiftViewHolder(this.inflate(LayoutIds.gift_item, viewGroup));
                        }

                        @Override
                        @NonNull
                        public GiftItemHolder createGiftHolder(@NonNull ViewGroup viewGroup, int type) {
                            return new GiftViewHolder(this.inflate(LayoutIds.gift_item, viewGroup));
                        }
                    };
                    hostRecycler.setAdapter(this.giftAdapter);
                    WishPresenter wishPresenter = this.presenter;
                    // Loading is shown through mvpView, which starts the activity's loading
                    // dialog, before the request; WishGiftListCallback receives the result.
                    wishPresenter.getMvpView().showLoading();
                    wishPresenter.wishModel.loadGifts("default", new WishGiftListCallback(wishPresenter));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public GiftSelectListener itemClickListener = new GiftSelectListener() {
        @Override
        public void onGiftSelected(RecyclerView host, Gift gift, int position) {
            // A null gift is ignored and the page stays open.
            if (gift != null) {
                Intent data = new Intent();
                data.putExtra("gift_id", gift.getId());
                data.putExtra("gift_icon", gift.getImageUrl());
                WishSelectActivity.this.setResult(Activity.RESULT_OK, data);
                WishSelectActivity.this.finish();
            }
        }
    };
    public WishMvpView mvpView = new WishSimpleMvpView() {
        @Override
        public void showLoading() {
            WishSelectActivity.this.startLoading();
        }

        @Override
        public void dimissLoading() {
            AppUtils.dismissDialog(WishSelectActivity.this.loadingDialog);
        }

        @Override
        public void onFetchGiftList(List<Gift> giftList) {
            // A null or empty list leaves the adapter as it is; otherwise the gifts are added to
            // it.
            if (AppUtils.isNotEmptyCollection(giftList)) {
                WishSelectActivity.this.giftAdapter.addAll(giftList);
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy ends the link made by attach in initView.
        this.presenter.detach();
    }

    public static class GiftViewHolder extends GiftItemHolder {
        public GiftViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void attachItem(Gift gift, int position) {
            super.attachItem(gift, position);
            // The base binding runs first, then this hides the tag and sale price, shows the coin
            // icon and sets the price colour to color_333333.
            this.tagIcon.setVisibility(View.GONE);
            this.priceText.setTextColor(this.getContext().getResources().getColor(ColorIds.color_333333));
            this.coinIcon.setVisibility(View.VISIBLE);
            this.salePriceText.setVisibility(View.GONE);
        }
    }
}
