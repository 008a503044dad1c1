package app.main.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.brivotec.domain.ChatContact;
import com.brivotec.push.domain.PushItem;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.explore.UnlimitedMatchFragment;
import com.video.live.ui.feed.MainFeedFragment;
import com.video.live.ui.home.ConsumerMainHomeFragment;
import com.video.live.ui.home.PtworkMainHomeFragment;
import com.video.live.ui.main.MainActivity;
import com.video.live.ui.main.MainMvpView;
import com.video.live.ui.me.ProfileTabFragment;
import com.video.live.ui.message.MessageHomeFragment;

import app.user.UserSession;
import app.chat.message3.SignalMessage;
import app.chat.db.ChatContactTable;
import app.live.network.UserActionRepository;
import app.live.network.UserService;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import ui.tabs.ActivityHolder;
import app.links.UrlLauncher;
import d.a.d0.config.PaymentIapConfig;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import chat.notification.CallNotifier;
import app.dao.helper.DaoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class MainPresenter extends SafePresenter<MainMvpView> {
    public static final List<Class<? extends Fragment>> tabFragmentClasses = new ArrayList<>();
    public static long lastUserRefreshTime = 0L;
    public SharedPrefs mainConfig = new SharedPrefs(AppUtils.getAppContext(), "main_config");
    public UserActionRepository messageHelper = new UserActionRepository();
    public UserService pushDataHelper = new UserService();
    /**
     * Runs on the main looper. Only message 17 is handled; its obj must be a SignalMessage, and a
     * null obj is ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 17) {
                SignalMessage signalMessage = (SignalMessage) message.obj;
                if (signalMessage != null) {
                    MainPresenter.this.getView().showDialInFragment(signalMessage);
                }
            }
        }
    };
    public DaoHelper<ChatContact> chatContactStore = DaoHelper.create(ChatContactTable.class);

    /**
     * Routes a push by its type, matched case-sensitively. A null item, "push_global" and unknown
     * types do nothing.
     */
    public final void handlePushItem(Intent intent, PushItem pushItem) {
        if (pushItem != null) {
            if ("excite".equals(pushItem.type)) {
                getView().tryNavigateToTab(0);
            } else if ("deep_link".equals(pushItem.type) || "deep_link_v2".equals(pushItem.type)) {
                // Deep links open against whichever activity is currently in front.
                UrlLauncher.getInstance().openUrl(pushItem.deepLink, ActivityHolder.getInstance().getCurrentActivity());
            } else if (!"push_global".equals(pushItem.type)) {
                if ("activity".equals(pushItem.type)) {
                    UrlLauncher.getInstance().openUrl(pushItem.url, getContext());
                } else if ("chatroom".equals(pushItem.type)) {
                    if (!TextUtils.isEmpty(pushItem.roomId)) {
                        Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
                        IntentBuilder builder = new IntentBuilder();
                        builder.addStringExtra("mRoomId", pushItem.roomId);
                        Context context = getContext();
                        // A request code of -1 means a plain startActivity rather than
                        // startActivityForResult.
                        builder.requestCode = -1;
                        Intent roomIntent = builder.buildIntent();
                        int requestCode = builder.requestCode;
                        roomIntent.setComponent(new ComponentName(context.getPackageName(),
                                "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)) {
                            roomIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // Launch failures are logged and swallowed, so a bad push never crashes
                        // the caller.
                        try {
                            if (-1 != requestCode && context instanceof Activity) {
                                ((Activity) context).startActivityForResult(roomIntent, requestCode);
                            } else {
                                context.startActivity(roomIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if ("official".equals(pushItem.type)) {
                    UrlLauncher urlLauncher = UrlLauncher.getInstance();
                    String url = pushItem.url;
                    Objects.requireNonNull(urlLauncher);
                    boolean isDeepLink = !TextUtils.isEmpty(url) && url.startsWith("supvideo://");
                    if (isDeepLink) {
                        UrlLauncher.getInstance().openUrl(pushItem.url, null);
                    } else {
                        getView().tryNavigateToMessageTab(intent);
                    }
                }
            }
        }
    }

    /**
     * Fills the five bottom tabs: the host's or the user's home, explore, feed, messages and me.
     * The tab opened first is the one the screen was started with (mMainTabIndex), if it exists.
     */
    public final void showTabs(User user) {
        tabFragmentClasses.clear();
        tabFragmentClasses.add(AppUtils.isAnchor(user) ? PtworkMainHomeFragment.class : ConsumerMainHomeFragment.class);
        tabFragmentClasses.add(UnlimitedMatchFragment.class);
        tabFragmentClasses.add(MainFeedFragment.class);
        tabFragmentClasses.add(MessageHomeFragment.class);
        tabFragmentClasses.add(ProfileTabFragment.class);
        int tabIndex = getView() instanceof MainActivity ? ((MainActivity) getView()).mMainTabIndex : 0;
        getView().showUiTab(tabFragmentClasses, tabIndex >= 0 && tabIndex < tabFragmentClasses.size() ? tabIndex : 0);
    }

    /**
     * Saves the bound phone only when no customer phone is stored yet; an existing value is never
     * overwritten.
     */
    public final void saveCustomerPhone(User user) {
        if (TextUtils.isEmpty(PaymentIapConfig.getInstance().getCustomerPhone())) {
            PaymentIapConfig.getInstance().putString("customer_phone_key", AppUtils.getBindPhone(user));
        }
    }

    /**
     * Valid only when both sender_id and content are non-empty. A missing sender_id falls back to
     * the sender_id inside the "ext" JSON; content has no fallback.
     */
    public static boolean isValidPushIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String senderId = intent.getStringExtra("sender_id");
        String content = intent.getStringExtra("content");
        if (TextUtils.isEmpty(senderId)) {
            String ext = intent.getStringExtra("ext");
            if (!TextUtils.isEmpty(ext)) {
                JSONObject jsonObject = AppUtils.parseJsonObject(ext);
                // Unparsable ext JSON yields an empty sender id, so the intent counts as invalid.
                senderId = jsonObject != null ? jsonObject.optString("sender_id") : "";
            }
        }
        Log.e("MainPresenter", "### intent extras : " + senderId + ", content : " + content);
        return !TextUtils.isEmpty(senderId) && !TextUtils.isEmpty(content);
    }

    public void loadUnreadMessages() {
        String userId = UserSession.INSTANCE.getCurrentUser().id;
        // Matches the current user's contacts with unread messages and a non-blank friend id.
        // Results arrive in ContactUnreadCallback.
        this.chatContactStore.queryAsync("unread_msg_count>0 and me_id=? and friend_id is not null and trim(friend_id)!=''", new String[]{userId}, new ContactUnreadCallback(this));
    }

    // Replays a pending incoming call signal and shows the dial-in screen shortly after.
    public void dispatchPendingMessage() {
        byte[] bytes;
        SignalMessage signalMessage = CallNotifier.getInstance().pendingSignal;
        if (signalMessage != null) {
            bytes = signalMessage.getBytes();
        } else {
            bytes = null;
        }
        if (bytes != null) {
            // Drops any dial-in already queued, so only the newest signal is shown.
            this.handler.removeMessages(17);
            SignalMessage restoredSignal = new SignalMessage(new String(bytes));
            CallNotifier.getInstance().cancelCallNotification(restoredSignal);
            // Clearing the pending signal makes each signal replay at most once.
            CallNotifier.getInstance().pendingSignal = null;
            Message obtainMessage = this.handler.obtainMessage(17);
            obtainMessage.obj = restoredSignal;
            // The dial-in screen appears 500 ms later, through the handler's message 17.
            this.handler.sendMessageDelayed(obtainMessage, 500);
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Drops queued dial-in messages so none reach the view after it is detached.
        this.handler.removeCallbacksAndMessages(null);
    }
}
