package app.chatroom.gamepanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brivotec.chat.chatroom.game.TwoKindsOfGameDialog;

public class GameDialogAnimListener extends AnimatorListenerAdapter {

    public final TwoKindsOfGameDialog dialog;

    public GameDialogAnimListener(TwoKindsOfGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The dialog stays up for 5 seconds after its animation ends, then its dismiss task runs
        // on the dialog's handler.
        dialog.handler.postDelayed(dialog.dismissTask, 5000L);
    }
}
