package com.video.live.ui.transfer;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import app.payment.dialog2.PaySuccessDialog;
import com.brivotec.user.domain.User;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet/transfer job: the transfer screen shows the balance, and a confirmed amount is sent to the payment host. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaTransferActivityTest extends AppTestSupport {
    private MockWebServer server;
    private volatile String transferStatus = "OK";
    private volatile RecordedRequest transfer;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v1/wallet/transfer/user_info/")) {
                    return new MockResponse().setBody("{\"permission\":true,\"balance\":1200}");
                }
                if (request.getPath().startsWith("/v1/wallet/transfer/coin/")) {
                    transfer = request;
                    return new MockResponse().setBody("{\"status\":\"" + transferStatus + "\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPayment(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void confirmedAmountIsSentAndSuccessShown() throws Exception {
        AlaskaTransferActivity activity = transferTo500();
        JSONObject body = new JSONObject(transfer.getBody().readUtf8());
        assertEquals("POST", transfer.getMethod());
        assertEquals("100", body.getString("sender_id"));
        assertEquals("u2", body.getString("receiver_id"));
        assertEquals(500, body.getInt("coin"));
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
    }

    @Test
    public void refusedTransferShowsFailureToast() throws Exception {
        transferStatus = "FAIL";
        AlaskaTransferActivity activity = transferTo500();
        String failure = ApplicationProvider.getApplicationContext().getString(R.string.transfer_failure);
        MainLooperWait.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(failure, toast.getText().toString());
        assertTrue(activity.findViewById(R.id.tv_transfer).isEnabled());
    }

    private AlaskaTransferActivity transferTo500() throws Exception {
        User receiver = new User();
        receiver.id = "u2";
        receiver.name = "Bob";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlaskaTransferActivity.class)
                .putExtra("mUser", receiver);
        ActivityController<AlaskaTransferActivity> controller =
                Robolectric.buildActivity(AlaskaTransferActivity.class, intent).setup();
        AlaskaTransferActivity activity = controller.get();
        TextView balance = activity.findViewById(R.id.tv_balance_coin);
        MainLooperWait.waitFor(() -> balance.getText().toString().endsWith("1200"));
        activity.getAmountInput().setText("500");
        activity.findViewById(R.id.tv_transfer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        TextView message = confirm.findViewById(R.id.alaska_alert_content);
        assertTrue(message.getText().toString(), message.getText().toString().contains("Bob"));
        confirm.findViewById(R.id.alaska_alert_right).performClick();
        MainLooperWait.waitFor(() -> transfer != null);
        return activity;
    }

}
