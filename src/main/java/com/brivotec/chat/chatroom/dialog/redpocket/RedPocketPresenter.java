/*
 * Holds a club service and a coin presenter as data sources for red-pocket screens and binds to a
 * RedPocketView through SafePresenter.
 */
package com.brivotec.chat.chatroom.dialog.redpocket;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ClubService;
import app.chat.api2.CoinPresenter;

import java.util.List;

public class RedPocketPresenter extends SafePresenter<RedPocketView> {
    public ClubService remoteSource = new ClubService();
    public CoinPresenter localSource = new CoinPresenter();

    /**
     * Gives the view callbacks empty bodies, so a subclass overrides only the ones it needs.
     */
    public static abstract class RedPocketViewAdapter implements RedPocketView {
        @Override
        public void showLoading() {
        }

        @Override
        public void dimissLoading() {
        }

        @Override
        public void onFetchRedPocket(List<Integer> list) {
        }

        @Override
        public void onSendRedPocket(long totalCoins, long maxUsers, boolean random) {
        }

        @Override
        public void onFetchBalance(int coins) {

        }

        @Override
        public void onClickRedPocket(int packetId, User sender, int totalAmount, List<User> lists) {
        }
    }
}
