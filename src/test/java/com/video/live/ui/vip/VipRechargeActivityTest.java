package com.video.live.ui.vip;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.purchase.BasePurchaseHandler;
import app.purchase.PurchaseManager;
import app.user.UserSession;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import d.a.net.ApiProvider;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import app.base.chat.core.ui.dialog.ConfirmDialog;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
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

/** VIP job: the VIP screen lists the subscription plans of the wallet identity, and a plan Play cannot bill stays unbought. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargeActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private User me;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v1/wallet/getidentity/")) {
                    return new MockResponse().setBody("{\"identityInfo\":["
                            + "{\"gp_id\":\"vip_week\",\"currency\":\"USD\",\"identity_id\":1,\"money\":3,\"type\":\"week\"},"
                            + "{\"gp_id\":\"vip_month\",\"currency\":\"USD\",\"identity_id\":2,\"money\":9,\"type\":\"month\"}],"
                            + "\"userIdentity\":{\"identity_id\":0,\"status\":0}}");
                }
                if (request.getPath().startsWith("/v1/wallet/account_subscription/")) {
                    return new MockResponse().setBody("{\"bill_id\":42}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPayment(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        LiveRoom.logIn();
        me = UserSession.INSTANCE.getCurrentUser();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void listsPlansOfTheWalletIdentity() throws Exception {
        VipRechargeActivity activity = open();
        assertEquals(2, activity.plansAdapter.getItemCount());
        assertEquals(0, activity.selectedPosition);
        assertTrue(activity.tryButton.isEnabled());
        assertFalse(me.extras.getBoolean("is_vip"));
    }

    @Test
    public void aPlanPlayCannotBillStaysUnbought() throws Exception {
        // the app's start registers the Play subscription handler: the plan's buy makes its order, then Play
        // (not on this device) answers that billing is unavailable. The handler's payment client took the payment
        // host of that start, set before this test's server: its calls go to the server.
        ApiProvider<?> payments = ((BasePurchaseHandler) PurchaseManager.INSTANCE.handlerFor("gp_subs")).gateway;
        payments.initRetrofit();
        payments.retrofit = payments.retrofit.newBuilder().baseUrl(server.url("/")).build();
        VipRechargeActivity activity = open();
        activity.tryButton.performClick();
        assertTrue(activity.loadingDialog.isShowing());
        MainLooperWait.waitFor(() -> !activity.loadingDialog.isShowing());
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/v1/wallet/account_subscription/?gp_id=vip_week")));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(activity.getString(R.string.payment_cf_pay_failed), toast.getText().toString());
        assertFalse(me.extras.getBoolean("is_vip"));
        assertEquals(0, activity.selectedPosition);
    }

    @Test
    public void backAsksBeforeLeavingAndNoKeepsThePage() throws Exception {
        VipRechargeActivity activity = open();
        activity.onBackPressed();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.alaska_alert_content);
        assertEquals(activity.getString(R.string.exit_vip_confirm_hint), message.getText().toString());
        dialog.findViewById(R.id.alaska_alert_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.alaska_alert_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private VipRechargeActivity open() throws Exception {
        VipRechargeActivity activity = Robolectric.buildActivity(VipRechargeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), VipRechargeActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> activity.plansAdapter != null);
        return activity;
    }

}
