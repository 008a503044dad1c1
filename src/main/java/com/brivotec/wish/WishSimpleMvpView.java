/*
 * Gives every WishMvpView callback, the loading pair included, an empty body, so an anonymous
 * subclass overrides only what it needs, as WishSelectActivity does for loading and gift lists.
 */
package com.brivotec.wish;

import com.brivotec.domain.Wish;
import com.brivotec.gift.sdk.domain.Gift;

import app.social.Marker;

import java.util.List;

public abstract class WishSimpleMvpView implements WishMvpView {
    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onUserWishInfo(Marker marker) {
    }

    @Override
    public void onFetchWishes(List<Wish> giftWishes, String mode) {
    }

    @Override
    public void onRemoveWish(boolean isSuccess) {
    }

    @Override
    public void onFetchGiftList(List<Gift> giftList) {
    }

    @Override
    public void onQueryWish(Wish wish) {
    }

    @Override
    public void onAddWish(boolean success) {
    }
}
