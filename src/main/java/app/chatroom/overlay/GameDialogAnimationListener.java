/*
 * Opens the game dialog once the entry animation finishes. If the activity is still alive, it
 * builds a TwoKindsOfGameDialog from the presenter's game list and recommended games, stores it in
 * the presenter's dialog field, turns on its back guide and shows it. StartAnimationTask also
 * calls onAnimationEnd directly when there is no entry view to animate.
 */
package app.chatroom.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.game.TwoKindsOfGameDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoomGame;

import java.util.ArrayList;

public class GameDialogAnimationListener extends AnimatorListenerAdapter {
    public final GameEntryPresenter gamex;

    public GameDialogAnimationListener(GameEntryPresenter gamex) {
        this.gamex = gamex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ChatRoomActivity activity = this.gamex.getChatRoomView().getShowDialogActivity();
        // Nothing is shown when there is no activity or it is finishing.
        if (activity != null && !activity.isFinishing()) {
            GameEntryPresenter presenter = this.gamex;
            ArrayList<ChatRoomGame> roomGames = presenter.getGameList();
            ArrayList<ChatRoomGame> webGames = this.gamex.getRecommendedGames();
            int flag = TwoKindsOfGameDialog.DEFAULT_FLAG;
            Bundle args = new Bundle();
            args.putParcelableArrayList("room_games", roomGames);
            args.putParcelableArrayList("web_games", webGames);
            TwoKindsOfGameDialog dialog = new TwoKindsOfGameDialog();
            dialog.setArguments(args);
            presenter.dialog = dialog;
            DialogFragment fragment = this.gamex.dialog;
            ((TwoKindsOfGameDialog) fragment).showBackGuide = true;
            fragment.show(activity.getSupportFragmentManager(), "game");
        }
    }
}
