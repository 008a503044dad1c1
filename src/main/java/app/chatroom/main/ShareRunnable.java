/*
 * Runs on the presenter's handler after CacheRoomCoverRunnable and shares a room in one of two
 * ways. If the follow service reports WhatsApp sharing as enabled, it sends a SEND intent straight
 * to WhatsApp with the cover image and the share text, and registers WhatsAppShareResultListener
 * to report the share once it succeeds. Otherwise it opens the share chat dialog with the same
 * text and cover, the room as an extra, a Facebook interceptor and a ShareCallback.
 */
package app.chatroom.main;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;
import com.brivotec.share.ShareChatDialogFragment;

import app.ChatRoomManager;
import app.parser.AppUtils;
import follow.FollowManager;
import follow.FollowService;
import app.share.target.ShareContent;

import java.io.File;

public final class ShareRunnable implements Runnable {
    public final ChatRoomSharePresenter presenter;
    public final ChatRoomActivity activity;
    public final ChatRoom room;
    public final File coverFile;

    @Override
    public final void run() {
        ChatRoomSharePresenter presenter = this.presenter;
        ChatRoomActivity activity = this.activity;
        ChatRoom room = this.room;
        File coverFile = this.coverFile;
        FollowService followService = FollowManager.getInstance().service;
        // A missing follow service counts as disabled, so the dialog path is used.
        if (followService != null ? followService.isWhatsAppShareEnabled() : false) {
            // share straight to WhatsApp
            if (activity != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setPackage("com.whatsapp");
                intent.setType("image/*");
                // The file may not exist when no cached cover was found; only a null file skips
                // the stream extra.
                if (coverFile != null) {
                    intent.putExtra("android.intent.extra.STREAM", AppUtils.buildFileUri(intent, activity, coverFile, true));
                }
                intent.putExtra("android.intent.extra.TEXT", presenter.buildShareText(room));
                // When no installed app resolves the intent, nothing is shown and no listener is
                // set; this branch does not fall back to the dialog.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.setResultListener(new WhatsAppShareResultListener(presenter, room));
                    // 701 must match the request code that WhatsAppShareResultListener checks, or
                    // the share is never reported.
                    activity.startActivityForResult(intent, 701);
                }
            }
        } else {
            ShareContent shareContent = new ShareContent(presenter.buildShareText(room), coverFile);
            shareContent.extras.putParcelable("chat_room", room);
            shareContent.extras.putBoolean("is_room", true);
            ShareInterceptor shareInterceptor = new ShareInterceptor(presenter, room);
            ShareCallback shareCallback = new ShareCallback(presenter, room);
            ShareChatDialogFragment fragment = ChatRoomManager.getInstance().loader.createShareChatDialog();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            fragment.setShareContent(shareContent);
            fragment.setShareResultListener(shareCallback);
            fragment.setInterceptor(shareInterceptor);
            fragment.show(supportFragmentManager, "ShareDialogFragment");
        }
    }

    public ShareRunnable(ChatRoomSharePresenter presenter, ChatRoomActivity chatRoomActivity, ChatRoom chatRoom, File file) {
        this.presenter = presenter;
        this.activity = chatRoomActivity;
        this.room = chatRoom;
        this.coverFile = file;
    }
}
