/*
 * Hosts the wallet records as three pages: coins, crystals and game coins. The intent's first tab
 * name picks the starting page, and its second tab name goes only to that page as its selectTab
 * argument. A bottom tip is read from the dynamic config, keyed by the follow manager's label. It
 * is shown only when a non-empty text exists for that label.
 */
package com.brivotec.recharge.recoder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.recharge.recoder.coin.ChatCoinRecordsFragment;
import com.brivotec.recharge.recoder.crystal.ChatCrystalRecordsFragment;
import com.brivotec.recharge.recoder.gamecoin.ChatGameCoinRecordsFragment;
import com.brivotec.ui.activity.LocalizeAppCompatActivity;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import lib.app.recharge.records.BackClickListener;
import lib.app.recharge.records.ChatRecordsPagerAdapter;
import follow.FollowManager;
import ui.tabs.TabStyler;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRechargeRecordsActivity extends LocalizeAppCompatActivity {

    /**
     * At most one of these is set, namely the one for the page named by firstTab. The others stay
     * null.
     */
    public String coinSecondTab, crystalSecondTab, gameCoinSecondTab;

    @Override
    public void initView() {
        findViewById(ViewIds.btn_back).setOnClickListener(new BackClickListener(this));
        TabLayout tabLayout = (TabLayout) findViewById(ViewIds.recharge_tab);
        ViewPager viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        String firsTab = getIntent().getStringExtra("firstTab");
        int firstIndex = 0;
        // A missing or unknown first tab keeps index 0, the coin page. For example, "outcomes"
        // selects index 2, the game coin page.
        if (firsTab != null) {
            switch (firsTab) {
                case "crystals":
                    firstIndex = 1;
                    crystalSecondTab = getIntent().getStringExtra("secondTab");
                    break;
                case "coins":
                    firstIndex = 0;
                    coinSecondTab = getIntent().getStringExtra("secondTab");
                    break;
                case "outcomes":
                    firstIndex = 2;
                    gameCoinSecondTab = getIntent().getStringExtra("secondTab");
                    break;
            }
        }
        // Pages are added in the order coin, crystal, game coin. This order must match the index
        // mapping above and the titles below.
        ChatRecordsPagerAdapter pagerAdapter = new ChatRecordsPagerAdapter(getSupportFragmentManager());
        Fragment coinFragment = new ChatCoinRecordsFragment();
        Bundle coinBundle = new Bundle();
        // Pages that were not chosen receive a null selectTab and keep their own default tab.
        coinBundle.putString("selectTab", coinSecondTab);
        coinFragment.setArguments(coinBundle);
        pagerAdapter.addFragment(coinFragment);
        Fragment crystalFragment = new ChatCrystalRecordsFragment();
        Bundle crystalBundle = new Bundle();
        crystalBundle.putString("selectTab", crystalSecondTab);
        crystalFragment.setArguments(crystalBundle);
        pagerAdapter.addFragment(crystalFragment);
        Fragment gameCoinFragment = new ChatGameCoinRecordsFragment();
        Bundle gameCoinBundle = new Bundle();
        gameCoinBundle.putString("selectTab", gameCoinSecondTab);
        gameCoinFragment.setArguments(gameCoinBundle);
        pagerAdapter.addFragment(gameCoinFragment);
        viewPager.setAdapter(pagerAdapter);
        // The starting page is set before the tabs are linked, so the tab layout picks up that
        // selection.
        viewPager.setCurrentItem(firstIndex);
        tabLayout.setupWithViewPager(viewPager);
        // The titles follow the page order, and the styler applies them to the tabs the view pager
        // created.
        String[] tabs = new String[]{getString(StringResources.coin), getString(StringResources.crystal), getString(StringResources.game_coins)};
        new TabStyler().setupTabs(tabLayout, tabs);

        TextView tvBottomTips = findViewById(ViewIds.tv_bottom_tips);
        DynamicChatConfig config = DynamicChatConfig.getInstance();
        String label = FollowManager.getInstance().getLabel();
        // The tips are parsed once and cached on the config
        if (config.paymentRecordTipsJson == null) {
            try {
                config.paymentRecordTipsJson = new JSONObject(config.getString("previous_payment_record_tips", "{}"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject recordTips = config.paymentRecordTipsJson;
        // optString returns an empty string when the label has no entry, which leaves the tip view
        // in its layout state.
        String text = recordTips != null ? recordTips.optString(label) : "";
        if (!TextUtils.isEmpty(text)) {
            tvBottomTips.setText(text);
            // The padding is applied only when a tip is shown, so a hidden tip takes up no padded
            // space.
            int pdH = AppUtils.dpToPx(5.0F);
            tvBottomTips.setPadding(pdH, pdH, pdH, pdH);
            tvBottomTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_recharge_record;
    }

}
