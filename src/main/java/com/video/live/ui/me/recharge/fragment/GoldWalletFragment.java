/*
 * Shows the user's gold balance and a list of gold-to-coin exchange tiers. initWidgets wires the
 * click listeners, attaches the presenter and asks it for the balance, then fills the adapter from
 * a JSON config or from four built-in tiers. The presenter answers through the GoldMvpView
 * callbacks. onLoadBalance stores and shows the balance. The exchange callbacks close the loading
 * dialog, and on success they also reload the balance and ask the host recharge activity's banner
 * fragment to refresh its coin balance. showLoading and dismissLoading share the single
 * loadingDialog field.
 */
package com.video.live.ui.me.recharge.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.ui.fragments.BaseFragment;
import com.video.live.ui.me.recharge.AlaskaRechargeActivity;
import com.video.mini.R;

import app.widget.adapter.MultiTypeAdapter;
import app.model2.TimeRange;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.o1.a.config.LiveChatConfig;
import app.util2.ToastUtils;
import d.a.l1.click.decoration.EdgeSpacingDecoration;
import ui.recharge.gold.item.GoldToCoinViewHolder;
import app.ui.recharge.click.GoldToCoinTipsClickListener;
import app.ui.recharge.click.ExchangeOptionClickListener;
import app.ui.recharge.click.GoldWalletFeedbackClickListener;
import app.ui.recharge.click.GoldWalletRefreshClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldWalletFragment extends BaseFragment implements
    GoldWalletPresenter.GoldMvpView {
  public final GoldWalletPresenter presenter = new GoldWalletPresenter();
  public MultiTypeAdapter<TimeRange, ?> exchangeAdapter = new MultiTypeAdapter<>();
  public TextView balanceText;
  /**
   * Last balance delivered by onLoadBalance; it stays 0.0 until the first response arrives.
   */
  public double balance;
  /**
   * Holds the most recently created loading dialog, so that one call to dismissLoading can close
   * it.
   */
  public GiftLoadingDialog loadingDialog;
  public static final int DEFAULT_INDEX = 0;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_gold_wallet;
  }

  @Override
  public void initWidgets(Bundle savedInstanceState) {
    balanceText = findViewById(R.id.balance_text);
    TextView feedbackView = findViewById(R.id.recharge_feedback);
    // setFlags replaces every paint flag with underline only, which clears anti-aliasing; the next
    // line turns anti-aliasing back on.
    feedbackView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    feedbackView.getPaint().setAntiAlias(true);
    feedbackView.setOnClickListener(new GoldWalletFeedbackClickListener(this));

    findViewById(R.id.refresh_balance_text).setOnClickListener(new GoldWalletRefreshClickListener(this));
    findViewById(R.id.rules_text).setOnClickListener(new GoldToCoinTipsClickListener(this));

    // The view must be attached before loadBalance, so the response has a view to report to.
    presenter.attach(getContext(), this);
    presenter.loadBalance();

    // Registers view type 0 with the exchange row layout and GoldToCoinViewHolder before any items
    // are added.
    exchangeAdapter.addTypeWithLayout(0, R.layout.item_gold_coin_exchange, GoldToCoinViewHolder.class);
    RecyclerView recyclerView = findViewById(R.id.gold_to_coin_list);
    // Adds 8dp of spacing, converted to pixels, around the list edges.
    recyclerView.addItemDecoration(new EdgeSpacingDecoration(AppUtils.dpToPx(8.0F)));
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    recyclerView.setAdapter(exchangeAdapter);

    exchangeAdapter.setItemClickListener(new ExchangeOptionClickListener(this));

    // 兑换档位优先取配置，没有配置时使用默认档位
    ArrayList<TimeRange> goldList = new ArrayList<>();
    // An empty result, which is also the default when the key is absent, selects the built-in
    // tiers below.
    String exchangeConfig = LiveChatConfig.INSTANCE.getString("gold_to_coin_exchange", "");
    if (!TextUtils.isEmpty(exchangeConfig)) {
      // Each element is read with optJSONObject. A missing "gold" or "coin" key gives 0, so
      // {"gold":100,"coin":10} becomes the tier 100 gold to 10 coin. Invalid JSON, or a non-object
      // element (which makes object null), throws here. The catch then keeps only the tiers parsed
      // before the failure, possibly none.
      try {
        JSONArray array = new JSONArray(exchangeConfig);
        for (int index = 0; index < array.length(); index++) {
          JSONObject object = array.optJSONObject(index);
          long gold = object.optLong("gold");
          long coin = object.optLong("coin");
          goldList.add(new TimeRange(gold, coin));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      // Tiers are paired by index at a 10:1 rate: 100 to 10, 1000 to 100, 5000 to 500 and 10000 to
      // 1000. The loop bound 4 must match both array lengths.
      long[] golds = {100L, 1000L, 5000L, 10000L};
      long[] coins = {10L, 100L, 500L, 1000L};
      for (int index = 0; index < 4; index++) {
        goldList.add(new TimeRange(golds[index], coins[index]));
      }
    }
    // Items are added after the adapter is attached and its view type is registered.
    exchangeAdapter.addAll(goldList);
  }

  /**
   * 展现loading dialog
   */
  public void showLoading() {
    // Closes any previous dialog first, so a repeated call never leaves two dialogs on screen.
    dismissLoading();
    loadingDialog = AppUtils.createLoadingDialog(getActivity());
    AppUtils.showDialog(loadingDialog);
  }

  public void dismissLoading() {
    if (loadingDialog != null) {
      AppUtils.dismissDialog(loadingDialog);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detach();
  }

  @Override
  public void onLoadBalance(double balance, double deliver) {
    this.balance = balance;
    try {
      // String.valueOf(double) always shows a decimal part, so 1500 appears as "1500.0".
      balanceText.setText(String.valueOf(balance));
    } catch (Exception e) {
      e.printStackTrace();
    }
    dismissLoading();
  }

  @Override
  public void onExchangeSuccess() {
    dismissLoading();
    // Reloads the balance so the new gold amount replaces the old value on screen.
    presenter.loadBalance();
    ToastUtils.showLong(AppUtils.getAppContext(), R.string.gold_exchange_success);
    // The coin refresh happens only when the host is an AlaskaRechargeActivity whose recharge
    // fragment is a BannerRechargeFragment; other hosts skip it.
    if (getActivity() instanceof AlaskaRechargeActivity) {
      RechargeFragment rechargeFragment = ((AlaskaRechargeActivity) getActivity()).rechargeFragment;
      if (rechargeFragment instanceof BannerRechargeFragment) {
        ((BannerRechargeFragment) rechargeFragment).refreshCoinBalance();
      }
    }
  }

  @Override
  public void onExchangeFailed() {
    dismissLoading();
    app.util3.AppUtils.showToast(R.string.gold_exchange_failed);
  }
}
