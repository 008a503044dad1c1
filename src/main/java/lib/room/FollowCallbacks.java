package lib.room;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivotec.domain.ChatRoomGame;

import app.links.UrlLauncher;
import app.parser.AppUtils;
import app.resource.GiftScene;
import app.resource.WalletManager;
import follow.RoomListener;
import ui.tabs.ActivityHolder;

/**
 * The app's answers to the chat-room module's requests (FollowManager.listener): open a game,
 * open the store, or open the recharge dialog when a room action failed for lack of balance.
 */
public final class FollowCallbacks implements RoomListener {
    public final ChatURLService urlService;

    public FollowCallbacks(ChatURLService urlService) {
        this.urlService = urlService;
    }

    /** Opens a web (cocos) game by its URL. */
    @Override
    public void onJoin(String url) {
        if (!TextUtils.isEmpty(url)) {
            UrlLauncher.getInstance().openUrl(url, currentContext());
        }
    }

    /** Opens a room game that is not shown inside the room. */
    @Override
    public void onGame(ChatRoomGame chatRoomGame) {
        if (chatRoomGame != null && !TextUtils.isEmpty(chatRoomGame.url)) {
            UrlLauncher.getInstance().openUrl(chatRoomGame.url, currentContext());
        }
    }

    /** Opens the store from the room (source e.g. "gift_dialog"). */
    @Override
    public void onLeave(String source) {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            WalletManager.getInstance().settings.open(activity, GiftScene.STORE, false, source);
        }
    }

    /**
     * A room action failed with "insufficient balance" (81008): opens the recharge dialog with the
     * action as its scene channel (e.g. "broadcast", "flying_comment").
     */
    @Override
    public void onKick(String source) {
        Context context = currentContext();
        Intent intent = new Intent();
        intent.putExtra("mSceneChannel", TextUtils.isEmpty(source) ? "chat_room" : source);
        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Context currentContext() {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        return activity != null && !activity.isFinishing() ? activity : AppUtils.getAppContext();
    }
}
