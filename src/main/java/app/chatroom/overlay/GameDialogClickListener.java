/*
 * Opens a game picker when the game entry is tapped, choosing the dialog by the user's role; the
 * new dialog is stored in the presenter's dialog field and then shown with the tag "game".
 */
package app.chatroom.overlay;

import android.os.Bundle;
import android.view.View;

import app.parser.AppUtils;
import com.brivotec.chat.chatroom.game.OneKindsOfGameDialog;
import com.brivotec.chat.chatroom.game.TwoKindsOfGameDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoomGame;

import java.util.ArrayList;

public final class GameDialogClickListener implements View.OnClickListener
    {
        public final GameEntryPresenter presenter;

        @Override
        public final void onClick(View v)
        {
            GameEntryPresenter presenter = this.presenter;
            ChatRoomActivity activity = presenter.getChatRoomView().getShowDialogActivity();

            // Without a live, non-finishing activity the tap does nothing, and presenter.dialog
            // keeps its previous value.
            if (activity != null && !activity.isFinishing())
            {
                // Owners and hosts get TwoKindsOfGameDialog, with both the room game list and the
                // recommended web games as arguments; everyone else gets OneKindsOfGameDialog
                // holding only the recommended games.
                if (presenter.getChatRoomView().isRoomOwner() || presenter.getChatRoomView().isRoomHost())
                {
                    ArrayList<ChatRoomGame> roomGames = presenter.getGameList();
                    ArrayList<ChatRoomGame> webGames = presenter.getRecommendedGames();
                    int flag = TwoKindsOfGameDialog.DEFAULT_FLAG;
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("room_games", roomGames);
                    args.putParcelableArrayList("web_games", webGames);
                    TwoKindsOfGameDialog dialog = new TwoKindsOfGameDialog();
                    dialog.setArguments(args);
                    presenter.dialog = dialog;
                }

                else
                {
                    ArrayList<ChatRoomGame> games = presenter.getRecommendedGames();
                    OneKindsOfGameDialog dialog = new OneKindsOfGameDialog();
                    // Games are copied only when the list has entries; otherwise the dialog's list
                    // stays as the dialog built it.
                    if (AppUtils.isNotEmptyCollection(games))
                    {
                        dialog.games.addAll(games);
                    }
                    presenter.dialog = dialog;
                }

                presenter.dialog.show(activity.getSupportFragmentManager(), "game");
            }
        }

        public GameDialogClickListener(GameEntryPresenter presenter) { this.presenter = presenter; }
    }
