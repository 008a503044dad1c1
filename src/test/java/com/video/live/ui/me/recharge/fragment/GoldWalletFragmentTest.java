package com.video.live.ui.me.recharge.fragment;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.live.ui.me.recharge.AlaskaRechargeActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet/exchange job: the gold page shows the gold balance and exchanges a confirmed gold tier for coins. */
@RunWith(RobolectricTestRunner.class)
public class GoldWalletFragmentTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String exchangeBody;
    private volatile String exchangeStatus = "OK";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getMethod() + " " + request.getPath());
                if (request.getMethod().equals("GET") && request.getPath().startsWith("/v1/wallet/gold/exchange/coin/")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"gold\":1200,\"rate\":0.1}}");
                }
                if (request.getPath().startsWith("/v1/wallet/gold/exchange/coin/")) {
                    exchangeBody = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"status\":\"" + exchangeStatus + "\"}");
                }
                if (request.getPath().startsWith("/v2/wallet/recharge_plan/")) {
                    return new MockResponse().setBody("{\"assets\":{\"coin\":50},\"plan\":["
                            + "{\"id\":\"coin_1\",\"price\":0.99,\"unit\":\"USD\",\"coin\":100,\"can_purchase\":true}]}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPayment(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        UrlConfig.DEFAULT.setMatchUser(host);
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void confirmedTierIsExchangedAndBalancesReload() throws Exception {
        GoldWalletFragment page = openGoldPage();
        assertEquals("1200.0", page.balanceText.getText().toString());
        tier(page, 1).performClick();   // 1000 gold -> 100 coins
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.alaska_alert_right).performClick();
        MainLooperWait.waitFor(() -> exchangeBody != null);
        assertEquals(1000.0, new JSONObject(exchangeBody).getDouble("gold"), 0.0);
        String success = page.getString(R.string.gold_exchange_success);
        MainLooperWait.waitFor(() -> ShadowToast.shownToastCount() > 0 && success.equals(latestToast()));
        // gold balance and the coin page reload after the exchange
        MainLooperWait.waitFor(() -> paths.stream().filter(p -> p.startsWith("GET /v1/wallet/gold/exchange/coin/")).count() == 2
                && paths.stream().filter(p -> p.startsWith("GET /v2/wallet/recharge_plan/")).count() == 2);
    }

    @Test
    public void refusedExchangeSaysSoAndKeepsTheBalance() throws Exception {
        exchangeStatus = "FAIL";
        GoldWalletFragment page = openGoldPage();
        tier(page, 0).performClick();   // 100 gold
        ShadowDialog.getLatestDialog().findViewById(R.id.alaska_alert_right).performClick();
        String failed = page.getString(R.string.gold_exchange_failed);
        MainLooperWait.waitFor(() -> ShadowToast.shownToastCount() > 0 && failed.equals(latestToast()));
        assertEquals(1, paths.stream().filter(p -> p.startsWith("GET /v1/wallet/gold/exchange/coin/")).count());
        assertEquals("1200.0", page.balanceText.getText().toString());
    }

    @Test
    public void tierAboveTheBalanceIsRefused() throws Exception {
        GoldWalletFragment page = openGoldPage();
        tier(page, 2).performClick();   // 5000 gold > 1200
        assertEquals(page.getString(R.string.gold_exchange_overage_tips), latestToast());
        assertFalse(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("POST /v1/wallet/gold/exchange/coin/")));
    }

    private GoldWalletFragment openGoldPage() throws Exception {
        AlaskaRechargeActivity activity = Robolectric.buildActivity(AlaskaRechargeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaRechargeActivity.class)).setup().get();
        activity.viewPager.setCurrentItem(1);
        GoldWalletFragment page = activity.goldWalletFragment;
        MainLooperWait.waitFor(() -> page.balance == 1200.0);
        return page;
    }

    private static android.view.View tier(GoldWalletFragment page, int position) {
        RecyclerView list = page.getView().findViewById(R.id.gold_to_coin_list);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String latestToast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        return text.getText().toString();
    }

}
