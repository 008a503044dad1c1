/*
 * Implements the family page actions against app-wide state. It gets the foreground activity from
 * ActivityHolder to build invite share text, launch the recharge dialog or open a user profile. It
 * also binds a two-column chat room grid from a JSON payload, and returns display strings and a
 * blur transformation. Avatar caching for family sharing runs on one shared background thread. The
 * grid's adapter is reused across calls and detached when the owning lifecycle is destroyed.
 */
package com.brivotec.chatroom.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.Family;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.brivotec.user.domain.User;

import app.family.ui.FamilyPageActions;
import ui.tabs.ActivityHolder;
import app.payment.api.PaymentApiClient;
import app.widget.adapter.MultiTypeAdapter;
import app.user.UserSession;
import app.common.util.CommonUtils;
import app.parser.ChatRoomParser;
import app.chat.scan.BlurTransformation;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.StringResources;
import app.roomlist.ChatRoomViewHolder;
import app.family.share.FamilyRoomClickHandler;
import app.family.share.FamilyAvatarCacheTask;
import app.family.share.FamilyShareManager;
import app.family.share.CountResultCallback;
import app.launcher.DialogRechargeLauncher;
import app.intent.builder.IntentBuilder;
import app.links.config.UrlConfig;
import app.util2.ToastUtils;
import app.chat.list.decoration.GridSpacingDecoration;
import d.a.error.RequestError;
import d.a.callback.Callback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
public class AlaskaFamilyService implements FamilyPageActions {

    /**
     * Static single-thread executor shared by every instance, so cache tasks queued by
     * showFamilyInfo run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Static handler bound to the main looper, shared by every instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Client whose balance fetch backs setCountObserver.
     */
    public final PaymentApiClient loader = new PaymentApiClient();

    /**
     * Returns without effect when the foreground activity is not a FragmentActivity, the info
     * object has no keys, or the family is null; otherwise it builds the invite text and queues a
     * cache task that receives the family, both contexts, the text and the url.
     */
    @Override
    public void showFamilyInfo(final Family family, JSONObject familyInfo) {
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        if (!(currentActivity instanceof FragmentActivity) || familyInfo.length() <= 0 || family == null) {
            return;
        }
        // optString yields an empty string for a missing key, so the share text is still built
        // when "url" is absent. For example, family name "Foo" and url "u" give the formatted
        // invite text followed by " u".
        String inviteCode = familyInfo.optString("invite_code");
        String inviteUrl = familyInfo.optString("url");
        String shareString = String.format(currentActivity.getString(StringResources.family_invite_text),
                family.name) + " " + inviteUrl;
        final Context applicationContext = currentActivity.getApplicationContext();

        // Set on the shared Family before submission, so it is already in place when the task runs
        // on the executor thread.
        family.inviteCode = inviteCode;
        executor.submit(new FamilyAvatarCacheTask(applicationContext, family, currentActivity, shareString, inviteUrl));
    }

    /**
     * On first use it installs a MultiTypeAdapter with a two-column grid, spacing decoration and
     * room click handler. Later calls reuse that adapter, and the method returns without changes
     * if a different adapter type is installed.
     */
    @Override
    public void bindList(final LifecycleOwner owner, JSONObject data, final RecyclerView recyclerView) {
        if (recyclerView == null || data == null) {
            return;
        }
        MultiTypeAdapter multiTypeAdapter;
        if (recyclerView.getAdapter() == null) {
            MultiTypeAdapter newAdapter = new MultiTypeAdapter();
            newAdapter.addTypeWithLayout(0, StoreLayoutIds.layout_chat_list_item, ChatRoomViewHolder.class);
            recyclerView.setLayoutManager(new FixedGridLayoutManager(recyclerView.getContext(), 2));
            recyclerView.addItemDecoration(new GridSpacingDecoration());
            newAdapter.listener = new FamilyRoomClickHandler(newAdapter);
            recyclerView.setAdapter(newAdapter);
            multiTypeAdapter = newAdapter;
        } else {
            if (!(recyclerView.getAdapter() instanceof MultiTypeAdapter)) {
                return;
            }
            multiTypeAdapter = (MultiTypeAdapter) recyclerView.getAdapter();
        }
        // Cleared first, so each call replaces the grid contents rather than appending to them.
        multiTypeAdapter.clear();
        ArrayList arrayList = new ArrayList();
        // A missing "chatrooms" array leaves the list empty, which still empties the grid; three
        // entries give three items, each parsed by ChatRoomParser.
        JSONArray optJSONArray = data.optJSONArray("chatrooms");
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(ChatRoomParser.INSTANCE.parse(optJSONArray.optJSONObject(i)));
            }
        }
        multiTypeAdapter.addAll(arrayList);
        // One observer is added per call; on ON_DESTROY it detaches the adapter and removes
        // itself, so N calls leave N observers until destroy.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                if (recyclerView != null) {
                    recyclerView.setAdapter((RecyclerView.Adapter) null);
                }
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Opens the recharge dialog on the foreground activity with no interceptor; nothing is
     * reloaded.
     */
    @Override
    public void refresh() {
        DialogRechargeLauncher dialogRechargeLauncher = new DialogRechargeLauncher();
        dialogRechargeLauncher.interceptor = null;
        dialogRechargeLauncher.launch(ActivityHolder.getInstance().getCurrentActivity());
    }

    /**
     * Does nothing when the user is the signed-in user; otherwise opens the profile activity by
     * class name with userId and scene extras.
     */
    @Override
    public void sendUserMessage(User user, String scene) {
        if (user.id.equals(UserSession.INSTANCE.getCurrentUser().id)) {
            return;
        }
        IntentBuilder intentBuilder = new IntentBuilder();
        intentBuilder.put("userId", user.id);
        intentBuilder.put("scene", scene);
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        // Set to -1 before build and read back afterwards: -1 selects a plain startActivity, any
        // other value startActivityForResult with that code.
        intentBuilder.requestCode = -1;
        Intent buildUserProfileIntent = intentBuilder.build();
        int requestCode = intentBuilder.requestCode;
        buildUserProfileIntent.setComponent(new ComponentName(currentActivity.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
        try {
            if (-1 != requestCode) {
                currentActivity.startActivityForResult(buildUserProfileIntent, requestCode);
            } else {
                currentActivity.startActivity(buildUserProfileIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when FamilyShareManager holds a family whose id is not empty.
     */
    @Override
    public boolean isEnabled() {
        Family family = FamilyShareManager.getInstance().family;
        return family != null && !family.isFamilyIdEmpty();
    }

    /**
     * The tab title, empty text and footer text all come from getters on the default UrlConfig,
     * not from string resources.
     */
    @Override
    public String getTabTitle() {
        return UrlConfig.DEFAULT.getUserInfo();
    }

    @Override
    public String getEmptyText() {
        return UrlConfig.DEFAULT.getChatroom();
    }

    /**
     * A new blur transformation on the app context is created on every call.
     */
    @Override
    public BitmapTransformation getAdapter() {
        return new BlurTransformation(CommonUtils.getAppContext());
    }

    @Override
    public String getFooterText() {
        return UrlConfig.DEFAULT.getPayment();
    }

    @Override
    public void bindUserView(User user, View view) {

    }

    /**
     * Any non-null error shows the no-network toast, whatever its cause; null shows nothing.
     */
    @Override
    public void setListener(RequestError requestError) {
        if (requestError != null) {
            ToastUtils.showLong(CommonUtils.getAppContext(), StringResources.no_network);
        }
    }

    /**
     * Each call starts a new balance request whose result CountResultCallback passes on to the
     * given callback.
     */
    @Override
    public void setCountObserver(final Callback<Integer> callback) {
        this.loader.fetchBalance(new CountResultCallback(callback));
    }

    @Override
    public void updateUserData(User user, JSONObject jSONObject) {

    }
}
