package com.video.live.ui.me.recharge.record;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.links.config.UrlConfig;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivotec.payment.ui.records.RechargeRecordsFragment;
import java.util.function.BooleanSupplier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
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

/** Recharge job: the records screen lists the recharge, income and outcome transactions of the payment host. */
@RunWith(RobolectricTestRunner.class)
public class AlaskaRechargeRecordActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/v1/wallet/transactions/recharge/")) {
                    return new MockResponse().setBody("[{\"id\":31,\"time\":1700000000,\"title\":\"Recharge 100\",\"coin\":100},"
                            + "{\"id\":30,\"time\":1690000000,\"title\":\"Recharge 600\",\"coin\":600}]");
                }
                return new MockResponse().setBody("[]");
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
    public void rechargePageListsTheRechargeTransactions() throws Exception {
        AlaskaRechargeRecordActivity activity = Robolectric.buildActivity(AlaskaRechargeRecordActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), AlaskaRechargeRecordActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> rechargePage(activity) != null && rechargePage(activity).adapter.getItemCount() == 2);
        assertTrue(paths.toString(), paths.contains("/v1/wallet/transactions/recharge/?count=20"));
        assertTrue(paths.toString(), paths.contains("/v1/wallet/transactions/income/?count=20"));
        assertTrue(paths.toString(), paths.contains("/v1/wallet/transactions/outcome/?count=20"));
        RechargeRecordsFragment page = rechargePage(activity);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.recharge_title_text);
        TextView coins = (TextView) list.getChildAt(0).findViewById(R.id.recharge_balance_text);
        assertEquals("Recharge 100", title.getText().toString());
        assertEquals("+100", coins.getText().toString());
    }

    /** The record list of the recharge type (type 0) among the nested pages. */
    private static RechargeRecordsFragment rechargePage(AlaskaRechargeRecordActivity activity) {
        return find(activity.getSupportFragmentManager());
    }

    private static RechargeRecordsFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof RechargeRecordsFragment && ((RechargeRecordsFragment) fragment).recordType == 0
                    && fragment.getView() != null) {
                return (RechargeRecordsFragment) fragment;
            }
            RechargeRecordsFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

}
