/*
 * Shows the recharge screen as three ViewPager pages: coin, crystal and game coins. initView first
 * injects the routing parameters, then builds the pages and custom tab views, and asks the payment
 * API whether transfer is allowed. Every onResume reloads the balance. onLoadBalanceComplete
 * pushes the coin, crystal and game balances into the fragments. On the first completion it also
 * switches to the requested starting tab, then clears mDefTab so later reloads leave the user's
 * tab alone. The balance presenter is attached in initView and detached in onDestroy.
 */
package com.brivotec.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.iap.balance.BalanceMvpView;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.recharge.game.RechargeGameFragment;
import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import app.core.chat.R;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.follow.list.UserPagerAdapter;
import d.a.d0.balance.BalancePresenter;
import d.a.d0.order.AssetBalance;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import payment.api.PaymentApi;
import app.recharge.ui2.CloseClickListener;
import app.recharge.ui2.RechargeRecordsClickListener;
import app.recharge.ui2.RechargeTabListener;
import app.recharge.ui2.SelectCoinTabRunnable;
import app.recharge.ui2.SelectGameTabRunnable;
import app.recharge.ui2.TransferSearchClickListener;
import app.recharge.ui2.VerifyTransferCallback;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Other code opens this screen by navigating to this path string.
 */
@Route(path = "/chat/recharge/main")
public class ChatRechargeActivity extends LocalizeAppCompatActivity implements ChatVerifyXferPresenter.ChatRechargeMvpView, BalanceMvpView {
    public RechargeCoinFragment coinFragment;
    public RechargeCrystalFragment crystalFragment;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public BalancePresenter lifecycleHelper = new BalancePresenter();
    public ChatVerifyXferPresenter verifyPresenter = new ChatVerifyXferPresenter();
    public RechargeGameFragment gameFragment;

    /**
     * These initializers are the defaults used when the caller supplies no extra; ARouter.inject
     * overwrites them otherwise.
     */
    @Autowired
    public String mSceneChannel = "";
    @Autowired
    public String mDefTab = "coin";
    @Autowired
    public boolean openEx = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        // Injection must come first, because mSceneChannel is read below by
        // RechargeCoinFragment.newInstance and the analytics event.
        ARouter.getInstance().inject(this);
        lifecycleHelper.attach(this, this);
        findViewById(R.id.btn_back).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.detail_image).setOnClickListener(new RechargeRecordsClickListener(this));
        viewPager = findViewById(R.id.recharge_viewpager);
        tabLayout = findViewById(R.id.recharge_tab);
        crystalFragment = new RechargeCrystalFragment();
        coinFragment = RechargeCoinFragment.newInstance(mSceneChannel);
        gameFragment = new RechargeGameFragment();
        // The list order fixes the page indices: 0 is coin, 1 is crystal and 2 is game. The
        // getTabAt calls and tab styling below rely on this order.
        List<Fragment> list = new ArrayList<>();
        list.add(coinFragment);
        list.add(crystalFragment);
        list.add(gameFragment);
        // This array holds three null entries. The visible tab labels come from the custom views
        // set further down.
        String[] titles = new String[3];
        UserPagerAdapter adapter = new UserPagerAdapter(getSupportFragmentManager(), list, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so tabs 0 to 2 exist only after
        // this call.
        tabLayout.setupWithViewPager(viewPager);

        // The presenter is attached before the request is queued, so the view is in place when the
        // response reaches VerifyTransferCallback.
        verifyPresenter.attach(this, this);
        VerifyTransferCallback verifyCallback = new VerifyTransferCallback(verifyPresenter);
        ((PaymentApi) verifyPresenter.transferVerifier.getApi()).getTransferAuthority()
                .enqueue(new JsonObjectParser<>(verifyCallback, net.valnelor.parse.StatusParser.INSTANCE));
        View coinView = ChatRoomMenuHelper.createCustomTabView(this, getString(R.string.coin), 0);
        View crystalView = ChatRoomMenuHelper.createCustomTabView(this, getString(R.string.crystal), 0);
        View gameView = ChatRoomMenuHelper.createCustomTabView(this, getString(R.string.game_coins), 0);

        // The coin tab gets text size 16 and the others get 14, matching page 0 being shown first.
        ChatRoomMenuHelper.updateTabStyle(coinView, true, 16, R.color.ui_color_ffffff, false);
        ChatRoomMenuHelper.updateTabStyle(crystalView, true, 14, R.color.ui_color_ffffff, false);
        ChatRoomMenuHelper.updateTabStyle(gameView, true, 14, R.color.ui_color_ffffff, false);

        tabLayout.getTabAt(0).setCustomView(coinView);
        tabLayout.getTabAt(1).setCustomView(crystalView);
        tabLayout.getTabAt(2).setCustomView(gameView);

        tabLayout.addOnTabSelectedListener(new RechargeTabListener(this));
        CommonUtils.sendBundleEvent("scene_channel", mSceneChannel, "enter_recharge_coins");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first. That first load completes in
        // onLoadBalanceComplete, which also performs the one-time starting-tab switch.
        lifecycleHelper.loadBalance();
    }

    @Override
    public void onVerifyTransferEnableComplete(Boolean enable) {
        // The transfer button is made visible and clickable only when the server reports that
        // transfer is enabled; otherwise the button is left untouched.
        if (enable) {
            View transfer = findViewById(R.id.transaction_image);
            transfer.setVisibility(View.VISIBLE);
            transfer.setOnClickListener(new TransferSearchClickListener(this));
        }
    }

    @Override
    public void onLoadBalanceComplete(RequestError e, AssetBalance assetBalance) {
        // On an error or a null balance, the fragments keep their previous values, but the
        // starting-tab logic below still runs.
        if (e == null && assetBalance != null) {
            TextView crystalBalanceView = crystalFragment.crystalText;
            // crystalText can be null before the crystal fragment has built its view. In that case
            // only the crystal label update is skipped.
            if (crystalBalanceView != null) {
                crystalBalanceView.setText(RechargePresenter.formatBalance(assetBalance.crystalBalance));
            }
            coinFragment.setBalance(assetBalance.coinBalance);
            gameFragment.setBalance(assetBalance.coinBalance, assetBalance.getGameBalance());
        }

        // "crystal" posts SelectCoinTabRunnable, and "game_coin" posts SelectGameTabRunnable.
        // "coin" or any other value leaves the pager on page 0. Posting defers the switch until
        // the pager's message queue runs it.
        switch (mDefTab) {
            case "crystal":
                viewPager.post(new SelectCoinTabRunnable(this));
                break;
            case "game_coin":
                viewPager.post(new SelectGameTabRunnable(this));
                break;
        }
        // Clearing the value makes the tab switch happen at most once, on the first balance result
        // after launch.
        mDefTab = "";
    }
}
