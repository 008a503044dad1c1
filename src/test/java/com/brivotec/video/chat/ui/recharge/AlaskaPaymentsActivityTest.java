package com.brivotec.video.chat.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.brivotec.payment.domain.RechargeOption;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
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
import org.robolectric.shadows.ShadowToast;

/** Recharge job: the payment-methods screen of a coin plan lists the methods the payment host offers for its sku; Cashfree asks for the payer's details; Google Play, unavailable here, credits nothing. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaPaymentsActivityTest extends AppTestSupport {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        UrlConfig.DEFAULT.setPayment(server.url("/").toString());
        LiveRoom.logIn();
        app.parser.AppUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void listsTheMethodsOfThePlan() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"gateway\":\"gp\",\"payment\":\"google\",\"title\":\"Google Play\",\"discount\":1},"
                + "{\"gateway\":\"dlocal\",\"payment\":\"card\",\"title\":\"Cards\",\"discount\":0.85,"
                + "\"items\":[{\"gateway\":\"dlocal\",\"payment\":\"visa\",\"title\":\"Visa\",\"discount\":0.85},"
                + "{\"gateway\":\"dlocal\",\"payment\":\"master\",\"title\":\"Master\",\"discount\":0.9}]}]"));
        RechargeOption option = new RechargeOption("coin_1", 0.99f, "USD");
        option.productIds = new ArrayList<>(Arrays.asList("coin_1", "coin_2"));
        option.extras = new java.util.HashMap<>();   // the recharge page puts its scene values here
        option.extras.put("scene_channel", "normal");
        AlaskaPaymentsActivity activity = Robolectric.buildActivity(AlaskaPaymentsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaPaymentsActivity.class)
                        .putExtra("option_item_key", option)).setup().get();
        MainLooperWait.waitFor(() -> activity.paymentsFragment.adapter.getItemCount() == 2);
        assertEquals("/v2/wallet/payments/?sku_id=coin_1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertEquals("$0.99 USD", ((TextView) activity.findViewById(R.id.price_text)).getText().toString());
        RecyclerView list = activity.paymentsFragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        TextView cards = list.getChildAt(1).findViewById(R.id.payment_title_text);
        assertEquals("Cards", cards.getText().toString());
        // a discount shows only on the method that has one (0.85; Google Play's is 1)
        assertEquals(android.view.View.VISIBLE, list.getChildAt(1).findViewById(R.id.recharge_discount_text).getVisibility());
        assertEquals(android.view.View.GONE, list.getChildAt(0).findViewById(R.id.recharge_discount_text).getVisibility());
        // a method with sub-methods asks which one first
        list.getChildAt(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof payment.recharge.dialog.RechargeMethodDialog);
    }


    @Test
    public void aCashfreeMethodAsksForThePayersDetails() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"gateway\":\"cf\",\"payment\":\"netbanking\",\"title\":\"Net Banking\",\"discount\":1}]"));
        payWithTheOnlyMethod();

        // the Cashfree handler the app's start registers asks for the payer's phone and e-mail first
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.payment.dialog.CashfreeInfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGooglePlayMethodPlayCannotBillCreditsNothing() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"gateway\":\"gp\",\"payment\":\"google\",\"title\":\"Google Play\",\"discount\":1}]"));
        server.enqueue(new MockResponse().setBody("{\"id\":42,\"coin\":100,\"price\":\"0.99\"}"));
        AlaskaPaymentsActivity activity = payWithTheOnlyMethod();
        server.takeRequest(5, TimeUnit.SECONDS);

        // the Play handler the logged-in start registers makes the order, then Play (not on this device) answers
        // that billing is unavailable: the failure shows, the loading closes, and the page stays unpaid
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        RecordedRequest order = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v1/wallet/escrow/gp/google/", order.getPath());
        assertTrue(order.getBody().readUtf8().contains("\"sku_id\":\"coin_1\""));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals("Billing service unavailable on device.", toast.getText().toString());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        // a paid order would finish the page and hand its coins to the recharge screen
        assertFalse(activity.isFinishing());
    }

    /** Opens the payment page for coin_1 and taps its one method, the one the server lists. */
    private static AlaskaPaymentsActivity payWithTheOnlyMethod() throws InterruptedException {
        RechargeOption option = new RechargeOption("coin_1", 0.99f, "USD");
        option.productIds = new ArrayList<>(Arrays.asList("coin_1"));
        option.extras = new java.util.HashMap<>();
        AlaskaPaymentsActivity activity = Robolectric.buildActivity(AlaskaPaymentsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaPaymentsActivity.class)
                        .putExtra("option_item_key", option)).setup().get();
        MainLooperWait.waitFor(() -> activity.paymentsFragment.adapter.getItemCount() == 1);
        RecyclerView list = activity.paymentsFragment.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        list.getChildAt(0).performClick();
        return activity;
    }
}
