package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.chat.widgets.process.ScoreProcessView;
import com.brivotec.view.SafeRoundImageView;
import com.video.mini.R;

/**
 * Views of the layout view_room_battle_window, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class ViewRoomBattleWindowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SafeRoundImageView battleRoomIv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView countdownTv;

    @NonNull
    public final SafeRoundImageView curRoomIv;

    @NonNull
    public final ScoreProcessView scoreProgressView;

    @NonNull
    public final ImageView titleIv;

    public ViewRoomBattleWindowBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull SafeRoundImageView battleRoomIv,
                                       @NonNull ImageView closeIv,
                                       @NonNull TextView countdownTv,
                                       @NonNull SafeRoundImageView curRoomIv,
                                       @NonNull ScoreProcessView scoreProgressView,
                                       @NonNull ImageView titleIv) {
        this.rootView = rootView;
        this.battleRoomIv = battleRoomIv;
        this.closeIv = closeIv;
        this.countdownTv = countdownTv;
        this.curRoomIv = curRoomIv;
        this.scoreProgressView = scoreProgressView;
        this.titleIv = titleIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRoomBattleWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomBattleWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_room_battle_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ViewRoomBattleWindowBinding bind(@NonNull View rootView) {
        return new ViewRoomBattleWindowBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.battle_room_iv),
                requireView(rootView, R.id.close_iv),
                requireView(rootView, R.id.countdown_tv),
                requireView(rootView, R.id.cur_room_iv),
                requireView(rootView, R.id.score_progress_view),
                requireView(rootView, R.id.title_iv));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
