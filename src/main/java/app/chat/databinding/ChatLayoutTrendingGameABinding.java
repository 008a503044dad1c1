package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.view.SafeRoundImageView;
import com.video.mini.R;

/**
 * Views of the layout chat_layout_trending_game_a, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class ChatLayoutTrendingGameABinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView click1Iv;

    @NonNull
    public final ImageView click2Iv;

    @NonNull
    public final ImageView game1Mark;

    @NonNull
    public final TextView game1NameTv;

    @NonNull
    public final SafeRoundImageView game1Riv;

    @NonNull
    public final TextView game1UserCountTv;

    @NonNull
    public final ImageView game2Mark;

    @NonNull
    public final TextView game2NameTv;

    @NonNull
    public final SafeRoundImageView game2Riv;

    @NonNull
    public final TextView game2UserCountTv;

    @NonNull
    public final ImageView moreGameIv;

    @NonNull
    public final SafeRoundImageView moreGameRiv;

    @NonNull
    public final TextView moreTv;

    /** The first game's card (game1Riv), under the name the trending section uses. */
    public final ImageView game1Icon;

    @NonNull
    public final TextView game1Name;

    @NonNull
    public final TextView game1UserCount;

    /** The second game's card (game2Riv), under the name the trending section uses. */
    public final ImageView game2Icon;

    @NonNull
    public final TextView game2Name;

    @NonNull
    public final TextView game2UserCount;

    @NonNull
    public final ConstraintLayout root;

    public ChatLayoutTrendingGameABinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView click1Iv,
                                          @NonNull ImageView click2Iv,
                                          @NonNull ImageView game1Mark,
                                          @NonNull TextView game1NameTv,
                                          @NonNull SafeRoundImageView game1Riv,
                                          @NonNull TextView game1UserCountTv,
                                          @NonNull ImageView game2Mark,
                                          @NonNull TextView game2NameTv,
                                          @NonNull SafeRoundImageView game2Riv,
                                          @NonNull TextView game2UserCountTv,
                                          @NonNull ImageView moreGameIv,
                                          @NonNull SafeRoundImageView moreGameRiv,
                                          @NonNull TextView moreTv) {
        this.rootView = rootView;
        this.click1Iv = click1Iv;
        this.click2Iv = click2Iv;
        this.game1Mark = game1Mark;
        this.game1NameTv = game1NameTv;
        this.game1Riv = game1Riv;
        this.game1UserCountTv = game1UserCountTv;
        this.game2Mark = game2Mark;
        this.game2NameTv = game2NameTv;
        this.game2Riv = game2Riv;
        this.game2UserCountTv = game2UserCountTv;
        this.moreGameIv = moreGameIv;
        this.moreGameRiv = moreGameRiv;
        this.moreTv = moreTv;
        this.game1Icon = game1Riv;
        this.game1Name = game1NameTv;
        this.game1UserCount = game1UserCountTv;
        this.game2Icon = game2Riv;
        this.game2Name = game2NameTv;
        this.game2UserCount = game2UserCountTv;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutTrendingGameABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutTrendingGameABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_layout_trending_game_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ChatLayoutTrendingGameABinding bind(@NonNull View rootView) {
        return new ChatLayoutTrendingGameABinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.click_1_iv),
                requireView(rootView, R.id.click_2_iv),
                requireView(rootView, R.id.game_1_mark),
                requireView(rootView, R.id.game_1_name_tv),
                requireView(rootView, R.id.game_1_riv),
                requireView(rootView, R.id.game_1_user_count_tv),
                requireView(rootView, R.id.game_2_mark),
                requireView(rootView, R.id.game_2_name_tv),
                requireView(rootView, R.id.game_2_riv),
                requireView(rootView, R.id.game_2_user_count_tv),
                requireView(rootView, R.id.more_game_iv),
                requireView(rootView, R.id.more_game_riv),
                requireView(rootView, R.id.more_tv));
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
