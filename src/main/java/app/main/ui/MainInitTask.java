package app.main.ui;

import d.a.net.ApiProvider;

import android.content.Context;
import android.os.Bundle;

import com.video.live.ui.main.MainActivity;

import app.user.UserSession;
import app.api.NotificationStatusApi;
import app.live.network.CountCallback;
import app.parser.AppUtils;
import app.event.Analytics;
import d.a.net.parse.JsonObjectParser;
import app.purchase.PurchaseManager;
import app.message.chat.ChatContactModel;
import app.message.chat.ChatContactWrapper;
import app.notify2.UnreadCountCallback;
import app.payment.dialog2.TransferObserverWrapper;
import app.payment.dialog2.TransferViewModel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Startup work for the main screen: transfer info, the chat contact observer, unread counts, a
 * permission report, the purchase state restore, game config and the user's family.
 */
public final class MainInitTask implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        TransferViewModel transferViewModel = app.util3.AppUtils.getViewModel(mainActivity, TransferViewModel.class);
        transferViewModel.observe(mainActivity, new TransferObserverWrapper());
        transferViewModel.fetchTransferInfo(0);
        ChatContactModel chatContactModel = app.util3.AppUtils.getViewModel(mainActivity, ChatContactModel.class);
        ChatContactWrapper chatContactWrapper = new ChatContactWrapper();
        chatContactWrapper.callback = new UnreadReloadCallback(mainActivity.pushHandler);
        chatContactModel.observe(mainActivity, chatContactWrapper);
        ApiProvider apiClient = mainActivity.onlinePresenter.store;
        UnreadCountCallback unreadCountCallback = UnreadCountCallback.INSTANCE;
        ((NotificationStatusApi) apiClient.createService()).getUnreadCount("like_user_np").enqueue(new JsonObjectParser<>(new CountCallback(unreadCountCallback), net.valnelor.parse.JsonObjectParser.INSTANCE));
        mainActivity.pushHandler.loadUnreadMessages();
        Objects.requireNonNull(mainActivity.pushHandler);
        // Reports which runtime permissions are currently granted.
        try {
            // Any failure while building the permission report is logged and skipped, so the
            // remaining init steps still run.
            Context appContext = AppUtils.getAppContext();
            Bundle bundle = new Bundle();
            bundle.putBoolean("camera", AppUtils.hasPermission(appContext, "android.permission.CAMERA"));
            bundle.putBoolean("read_phone_state", AppUtils.hasPermission(appContext, "android.permission.READ_PHONE_STATE"));
            bundle.putBoolean("access_fine_location", AppUtils.hasPermission(appContext, "android.permission.ACCESS_FINE_LOCATION"));
            bundle.putBoolean("record_audio", AppUtils.hasPermission(appContext, "android.permission.RECORD_AUDIO"));
            bundle.putBoolean("write_external_storage", AppUtils.hasPermission(appContext, "android.permission.WRITE_EXTERNAL_STORAGE"));
            bundle.putBoolean("read_external_storage", AppUtils.hasPermission(appContext, "android.permission.READ_EXTERNAL_STORAGE"));
            Analytics.getInstance().trackEvent("check_permission", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PurchaseManager purchaseManager = PurchaseManager.INSTANCE;
        Objects.requireNonNull(purchaseManager);
        // Restores purchase state from a bundle whose "gp" list is empty, with a null first
        // argument.
        Bundle storageBundle = new Bundle();
        storageBundle.putStringArrayList("gp", new ArrayList<>());
        purchaseManager.restoreState(null, storageBundle);
        mainActivity.gameConfigPresenter.fetchGameConfig();
        // Requires a logged-in user; a null current user throws here.
        mainActivity.friendPresenter.fetchFamily(UserSession.INSTANCE.getCurrentUser().id);
    }

    public MainInitTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
