package com.brivotec.chatroom.store;

import static org.junit.Assert.assertEquals;
import com.video.mini.MainLooperWait;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.links.config.UrlConfig;
import app.store.binding.StoreGoodsBinder;
import app.store.parser.GoodsListParser;
import app.store.ui.pager.StorePagerFactory;
import com.video.mini.AppTestSupport;
import com.video.mini.LiveRoom;
import com.video.mini.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.resource.GiftScene;
import app.resource.WalletManager;
import app.store.preview.CarsPreviewDialog;
import app.store.purchase.GoodsPurchaseDialog;
import com.brivotec.store.goods.GoodsListFragment;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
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

/**
 * Store job: the store lists the goods of the goods service, previews a mount and buys a plan from the wallet, or
 * sends a short wallet to recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class AlaskaStoreActivityTest extends AppTestSupport {
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile long coins = 500;
    private volatile String purchaseBody;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.startsWith("/v1/wallet/assets/")) {
                    return new MockResponse().setBody("{\"coin\":" + coins + "}");
                }
                if (path.startsWith("/v1/market/goods_types/mount/goodsInfo/")) {
                    return new MockResponse().setBody("{\"goods_info\":[{\"id\":7,\"name\":\"Rocket\",\"type\":\"mount\","
                            + "\"price\":300,\"currency\":\"coin\"}]}");
                }
                if (path.startsWith("/v1/market/goodsdetails/?goodsid=7")) {
                    return new MockResponse().setBody("{\"goods_detail\":[{\"id\":71,\"price\":300,\"duration\":7,"
                            + "\"duration_type\":\"day\",\"currency\":\"coin\"}]}");
                }
                if (path.startsWith("/v1/market/purchase_goods/")) {
                    purchaseBody = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"status\":\"OK\",\"assets\":200}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        String host = server.url("/").toString();
        UrlConfig.DEFAULT.setPayment(host);
        UrlConfig.DEFAULT.setUserInfo(host);
        UrlConfig.DEFAULT.setChatroom(host);
        UrlConfig.DEFAULT.setMatchUser(host);
        LiveRoom.logIn();
    }

    @After
    public void tearDown() throws Exception {
        LiveRoom.logOut();
        WalletManager.getInstance().balances = null;
        WalletManager.getInstance().settings = new store.launcher.StoreLauncher();
        WalletManager.getInstance().tracker = new StorePagerFactory();
        WalletManager.getInstance().logger = new StoreGoodsBinder();
        GoodsListParser.INSTANCE.listener = null;
        server.shutdown();
    }

    @Test
    public void boughtGoodsArePaidFromTheWallet() throws Exception {
        GoodsListFragment mounts = openStoreMounts();
        assertEquals(1, mounts.goodsAdapter.getItemCount());
        buy(mounts);
        MainLooperWait.waitFor(() -> purchaseBody != null);
        assertEquals(71, new JSONObject(purchaseBody).getInt("detail_id"));
        // the reply's balance becomes the wallet's
        MainLooperWait.waitFor(() -> !WalletManager.getInstance().canAfford(201, "coin"));
        assertTrue(WalletManager.getInstance().canAfford(200, "coin"));
    }

    @Test
    public void goodsDearerThanTheWalletOpenRechargeInstead() throws Exception {
        coins = 100;
        GoodsListFragment mounts = openStoreMounts();
        Activity store = mounts.getActivity();
        buy(mounts);
        Intent next = shadowOf(store).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().contains("Recharge"));
        assertFalse(paths.toString(), paths.stream().anyMatch(p -> p.startsWith("/v1/market/purchase_goods/")));
    }

    @Test
    public void aMountsPictureOpensItsPreviewWhichCloses() throws Exception {
        GoodsListFragment mounts = openStoreMounts();
        RecyclerView recycler = mounts.getView().findViewById(R.id.recycler_view);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        View picture = null;
        for (int i = 0; i < recycler.getChildCount() && picture == null; i++) {
            picture = recycler.getChildAt(i).findViewById(R.id.store_iv_goods_image);
        }
        picture.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof CarsPreviewDialog);
        CarsPreviewDialog preview = (CarsPreviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.store_btn_close).performClick();
        assertFalse(preview.isShowing());
    }

    /** Opens the store as the profile's store entry does and returns its vehicle (mount) list once loaded. */
    private GoodsListFragment openStoreMounts() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WalletManager.getInstance().settings.open(host, GiftScene.STORE, false, "user_page");
        Intent intent = shadowOf(host).getNextStartedActivity();
        AlaskaStoreActivity store = Robolectric.buildActivity(AlaskaStoreActivity.class, intent).setup().get();
        MainLooperWait.waitFor(() -> mountList(store.getSupportFragmentManager()) != null
                && mountList(store.getSupportFragmentManager()).goodsAdapter.getItemCount() > 0
                && WalletManager.getInstance().canAfford(coins, "coin"));
        return mountList(store.getSupportFragmentManager());
    }

    /** Taps the goods' buy button, then the plan dialog's OK. */
    private void buy(GoodsListFragment list) throws Exception {
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < recycler.getChildCount() && row == null; i++) {
            RecyclerView.ViewHolder holder = recycler.getChildViewHolder(recycler.getChildAt(i));
            if (holder.itemView.findViewById(R.id.store_layout_purchase) != null) {
                row = holder;
            }
        }
        assertTrue(row.itemView.findViewById(R.id.store_btn_purchase).getWidth() > 0);
        row.itemView.findViewById(R.id.store_layout_purchase).performClick();
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsPurchaseDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.store_btn_purchase_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GoodsListFragment mountList(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof GoodsListFragment && "mount".equals(((GoodsListFragment) fragment).goodsType)
                    && fragment.getView() != null) {
                return (GoodsListFragment) fragment;
            }
            GoodsListFragment child = fragment.isAdded() ? mountList(fragment.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

}
