/*
 * Presenter for the room's prize box. bindView finds the group, icon and progress bar and routes
 * icon clicks to PrizeBoxClickListener. switchMode shows the group only in mode one with a prize
 * box set. unbindView detaches any lottery overlay by clearing its weak room reference and its
 * pending callbacks.
 */
package app.chatroom.overlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.prize_box.LotteryBoxDialog;
import com.brivotec.domain.ChatPrizeBox;

import java.lang.ref.WeakReference;

import app.chat.R;
import app.chatroom.prizebox.LotteryBoxOverlay;

public class PrizeBoxController extends BasePresenter {
    public Group prizeGroup;
    public ProgressBar progressBar;
    public ImageView prizeIcon;
    public LotteryBoxOverlay lotteryController;
    public LotteryBoxDialog lotteryDialog;
    public ChatPrizeBox prizeBox;

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        prizeGroup = (Group) view.findViewById(R.id.group_prize);
        prizeIcon = (ImageView) view.findViewById(R.id.iv_prize_box);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_prize_progress);
        prizeIcon.setOnClickListener(new PrizeBoxClickListener(this));
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (lotteryController != null) {
            WeakReference<ChatRoomView> roomViewRef = lotteryController.chatRoomRef;
            if (roomViewRef != null) {
                // Clearing the reference stops the overlay from reaching the room view after it
                // has gone.
                roomViewRef.clear();
            }
            lotteryController.handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void switchMode() {
        // Calls made before bindView has found the group are ignored.
        if (prizeGroup == null) {
            return;
        }

        if (isModeOne()) {
            // In mode one the group is visible only while prizeBox is set; every other mode hides
            // it.
            prizeGroup.setVisibility(prizeBox != null ? View.VISIBLE : View.GONE);
        } else {
            prizeGroup.setVisibility(View.GONE);
        }
    }

}
