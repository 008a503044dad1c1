/*
 * Callbacks a WishPresenter delivers to its view: the loading pair from LoadingMvpView, plus
 * results for user wish info, wish lists by status, removal, gift lists, a single wish query and
 * creation.
 */
package com.brivotec.wish;

import com.brivotec.domain.Wish;
import com.brivotec.gift.sdk.domain.Gift;
import com.simple.mvp.views.LoadingMvpView;

import app.social.Marker;

import java.util.List;

public interface WishMvpView extends LoadingMvpView {

    /**
     * 展示用户的愿望情况
     */
    void onUserWishInfo(Marker marker);

    void onFetchWishes(List<Wish> wishes, String wishStatus);

    void onRemoveWish(boolean isSuccess);

    void onFetchGiftList(List<Gift> giftList);

    void onQueryWish(Wish wish);

    void onAddWish(boolean success);
}
