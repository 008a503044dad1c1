/*
 * Loads the gold and coin exchange info for a GoldMvpView. loadBalance makes an asynchronous
 * getCoinExchangeInfo call through walletModel's API, parses the JSON with GoldRateParser and
 * passes the result to a BalanceCallback bound to this presenter. GoldMvpView lists the callbacks
 * that the wallet fragment implements.
 */
package com.video.live.ui.me.recharge.fragment;

import com.simple.mvp.SafePresenter;

import app.api.WalletApi;
import app.live.network.RewardPresenter2;
import app.parser.GoldRateParser;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import com.simple.mvp.BattleMvpView;

public class GoldWalletPresenter extends SafePresenter<GoldWalletPresenter.GoldMvpView> {

  public final RewardPresenter2 walletModel;

  public GoldWalletPresenter() {
    this.walletModel = new RewardPresenter2();
  }

  /**
   * Call this only after attach. Each call enqueues a new request, and nothing merges calls that
   * overlap.
   */
  public void loadBalance() {
    ApiProvider apiProvider = this.walletModel;
    BalanceCallback callback = new BalanceCallback(this);
    ((WalletApi) apiProvider.getApi()).getCoinExchangeInfo()
        .enqueue(new JsonObjectParser<>(callback, GoldRateParser.instance));
  }

  public interface GoldMvpView extends BattleMvpView {
    void onLoadBalance(double balance, double deliver);

    void onExchangeSuccess();

    void onExchangeFailed();
  }
}
