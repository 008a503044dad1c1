/*
 * Opens the one-on-one gift dialog for the call peer and logs a send_gift_in_video_call event with
 * the friend id and call direction. The dialog gets the peer as the only selectable and
 * preselected recipient, a single count choice of 1, an empty room info and the gift manager's
 * current gift list.
 */
package app.video.chat.onevone.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.parser.AppUtils;
import app.gift.ui.GiftManager;
import app.common.util.CommonUtils;
import app.user.UserSession;
import app.videochat.gift.EmptyGiftRoomInfo;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.gift.AlaskaGiftFragment;
import com.brivotec.video.chat.ui.gift.PtWorkerGiftsDialogFragment;
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

import java.util.ArrayList;

public final class GiftClickListener implements View.OnClickListener {
    public final VideoChat1v1Activity activity;

    public GiftClickListener(VideoChat1v1Activity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        User friend = activity.mFriend;
        showGiftDialog(activity, friend);

        // The event is logged whether or not the dialog was shown.
        CommonUtils.sendBundleBoolean("friend_id",
                activity.mFriend.id,
                "is_dial_in",
                activity.isDialIn,
                "send_gift_in_video_call"
        );
    }

    private void showGiftDialog(VideoChat1v1Activity context, User friend) {
        ArrayList<Integer> giftCounts = new ArrayList<>();
        giftCounts.add(1);
        GiftManager giftManager = GiftManager.instance;
        // The loading flag is set before the readiness check, so it stays set even when the method
        // returns early.
        giftManager.loading = true;
        AlaskaGiftFragment giftFragment =
                AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser()) ? new PtWorkerGiftsDialogFragment() : new AlaskaGiftFragment();

        giftFragment.setPage("video_1v1");
        giftFragment.setFriend(context.mFriend);
        EmptyGiftRoomInfo roomInfo = new EmptyGiftRoomInfo();
        giftFragment.room = roomInfo;
        giftFragment.giftCounts = giftCounts;
        giftFragment.selectedUsers.add(friend);
        ArrayList<User> users = new ArrayList<>();
        users.add(friend);
        giftFragment.selectableUsers = users;
        FragmentManager fm = context.getSupportFragmentManager();
        // When not ready, returns before gifts are attached or the dialog is shown.
        if (GiftsDialogFragment.isNotReady(giftFragment)) {
            return;
        }

        giftFragment.gifts = giftManager.gifts;
        giftFragment.show(fm, "GiftDialogFragment");
    }
}
