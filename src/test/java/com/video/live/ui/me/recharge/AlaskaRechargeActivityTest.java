package com.video.live.ui.me.recharge;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.MainLooperCalls;
import com.video.mini.R;
import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.video.chat.ui.recharge.AlaskaPaymentsActivity;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import org.robolectric.shadows.ShadowToast;
import java.util.List;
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

/** Recharge job: the recharge screen lists the coin plans of the payment host and opens the payment methods of a plan. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaRechargeActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();
    private volatile MockResponse plans = new MockResponse().setBody("{\"assets\":{\"coin\":1200},\"plan\":["
            + "{\"id\":\"coin_1\",\"price\":0.99,\"unit\":\"USD\",\"coin\":100,\"can_purchase\":true},"
            + "{\"id\":\"coin_2\",\"price\":4.99,\"unit\":\"USD\",\"coin\":600,\"can_purchase\":false}]}");

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v2/wallet/recharge_plan/")) {
                    return plans;
                }
                if (request.getPath().startsWith("/v1/wallet/transactions/pending/")) {
                    // a slow answer: the user closes the pending list before it comes
                    return new MockResponse().setBody("[]").setBodyDelay(2, TimeUnit.SECONDS);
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
        // the double-tap guard keeps its last tap time across tests in one process
        app.parser.AppUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        server.shutdown();
    }

    @Test
    public void listsPlansAndOpensPaymentMethodsOfAPlan() throws Exception {
        RechargeFragment page = openRechargeScreen();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 2);
        assertEquals("1,200", page.balanceText.getText().toString());
        RechargeOption first = (RechargeOption) page.adapter.getItem(0);
        assertEquals("coin_1", first.skuId);
        assertEquals(100L, first.sequence);
        plan(page, 0).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(AlaskaPaymentsActivity.class.getName(), next.getComponent().getClassName());
        RechargeOption sent = next.getParcelableExtra("option_item_key");
        assertEquals("coin_1", sent.skuId);
        assertEquals(java.util.Arrays.asList("coin_1", "coin_2"), sent.productIds);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void screenShowsTheTwoPlanRowsUnderItsOwnHeader() throws Exception {
        RechargeFragment page = openRechargeScreen();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 2);
        androidx.recyclerview.widget.RecyclerView list = page.recyclerView;
        // the screen's layout passes run on the display's frames
        for (int i = 0; i < 50 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        assertTrue(heights(page.getView()), list.getHeight() > 0);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (row.findViewById(R.id.coin_num_text) != null) {
                rows.add(((TextView) row.findViewById(R.id.coin_num_text)).getText() + " "
                        + ((TextView) row.findViewById(R.id.real_price_text)).getText());
            }
        }
        assertEquals(java.util.Arrays.asList("100 $0.99", "600 $4.99"), rows);
        // the screen's records button opens the recharge records, not the coin page's older screen
        page.getActivity().findViewById(R.id.detail_image).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("com.video.live.ui.me.recharge.record.AlaskaRechargeRecordActivity", next.getComponent().getClassName());
    }

    @Test
    public void planThatCannotBeBoughtIsRefused() throws Exception {
        RechargeFragment page = openRechargeScreen();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 2);
        plan(page, 1).performClick();
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
        assertEquals(page.getString(R.string.promotion_limit_tips), latestToast());
    }

    @Test
    public void failedRefreshEmptiesTheListAndSaysSo() throws Exception {
        RechargeFragment page = openRechargeScreen();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 2);
        plans = new MockResponse().setResponseCode(500);
        MainLooperCalls.answerOnMain(page.presenter.model);
        assertTrue(page.getView().findViewById(R.id.refresh_balance_text).getWidth() > 0);
        page.getView().findViewById(R.id.refresh_balance_text).performClick();
        String failed = page.getString(R.string.payment_recharge_plan_load_failed);
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 0);
        assertEquals(failed, latestToast());
    }

    @Test
    public void pendingListClosedBeforeItsAnswerShowsNoLoadingAfterwards() throws Exception {
        plans = new MockResponse().setBody("{\"assets\":{\"coin\":1200},\"pending_trans_count\":1,\"plan\":["
                + "{\"id\":\"coin_1\",\"price\":0.99,\"unit\":\"USD\",\"coin\":100,\"can_purchase\":true}]}");
        RechargeFragment page = openRechargeScreen();
        MainLooperWait.waitFor(() -> page.adapter.getItemCount() == 1);
        page.pendingPurchaseButton.performClick();
        String tag = com.brivotec.payment.ui.pending.PendingRecchargeDialogFragment.class.getSimpleName();
        MainLooperWait.waitFor(() -> page.getChildFragmentManager().findFragmentByTag(tag) != null
                && page.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        android.view.View sheet = page.getChildFragmentManager().findFragmentByTag(tag).getView();
        sheet.findViewById(R.id.back_button).performClick();
        // past the 300 ms after which the sheet would show its loading dialog
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertNull(page.getChildFragmentManager().findFragmentByTag(tag));
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowDialog.getLatestDialog()),
                !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
    }

    private RechargeFragment openRechargeScreen() throws Exception {
        AlaskaRechargeActivity activity = Robolectric.buildActivity(AlaskaRechargeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaRechargeActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> paths.contains("/v2/wallet/recharge_plan/"));
        return activity.rechargeFragment;
    }

    /** The plan's row, with the list laid out. */
    private static android.view.View plan(RechargeFragment page, int position) {
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 320, 2000);
        return page.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String heights(android.view.View v) {
        StringBuilder b = new StringBuilder(v.getClass().getSimpleName() + ":" + v.getHeight());
        if (v instanceof android.view.ViewGroup) {
            b.append("[");
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(heights(((android.view.ViewGroup) v).getChildAt(i))).append(" ");
            }
            b.append("]");
        }
        return b.toString();
    }

    private static String latestToast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        return text.getText().toString();
    }

}
