package com.video.live.ui.me.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import payment.recharge.dialog.PaySuccessDialog;
import app.user.UserSession;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.brivotec.video.chat.ui.recharge.AlaskaPaymentsActivity;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperWait;
import d.a.d0.order.GatewayOption;
import d.a.d0.order.PurchaseOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharge job: a plan paid on the payment methods screen reaches the recharge screen, which adds the coins and says so. */
@RunWith(RobolectricTestRunner.class)
public class RechargePaymentResultTest extends AppTestSupport {
    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v2/wallet/recharge_plan/")) {
                    return new MockResponse().setBody("{\"assets\":{\"coin\":1200},\"plan\":["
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
        UrlConfig.DEFAULT.setNotification(host);
        LiveRoom.logIn();
        app.parser.AppUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void paidOrderAddsItsCoinsOnTheRechargeScreen() throws Exception {
        AlaskaRechargeActivity recharge = Robolectric.buildActivity(AlaskaRechargeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaRechargeActivity.class)).setup().get();
        RechargeFragment page = recharge.rechargeFragment;
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 1);
        assertEquals("1,200", page.balanceText.getText().toString());
        RechargeOption plan = (RechargeOption) page.adapter.getItem(0);
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 320, 2000);
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent methods = shadowOf(recharge).getNextStartedActivity();
        AlaskaPaymentsActivity payments = Robolectric.buildActivity(AlaskaPaymentsActivity.class, methods).setup().get();

        // the gateway reports the order paid
        GatewayOption method = new GatewayOption();
        method.subtitle = "card";
        PurchaseOrder order = new PurchaseOrder(77L);
        order.price = "0.99";
        order.coin = 100;
        payments.paymentsFragment.presenter.handlePaySuccess(payments, method, null, order, plan);
        MainLooperWait.waitFor(() -> "1,300".equals(page.balanceText.getText().toString()));

        assertEquals("1,300", page.balanceText.getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PaySuccessDialog));
        assertTrue(UserSession.INSTANCE.getCurrentUser().extras.getBoolean("recharged"));
        assertTrue(payments.isFinishing());
    }
}
