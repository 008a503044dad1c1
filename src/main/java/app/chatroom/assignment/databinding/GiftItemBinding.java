package app.chatroom.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

/**
 * Views of the layout gift_item, found by id the way a generated view binding finds them: inflate
 * or bind looks each view up once, and the fields keep them for the screen that uses the layout.
 */
public final class GiftItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LevelLabelView levelMaxView;

    @NonNull
    public final LevelLabelView levelMinView;

    @NonNull
    public final TextView separatorView;

    @NonNull
    public final TextView levelTitleView;

    @NonNull
    public final TextView numView;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final TextView rewardNumView;

    @NonNull
    public final TextView rewardTitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView rewardIconView;

    public GiftItemBinding(@NonNull LinearLayout rootView,
                           @NonNull LinearLayout rootLayout,
                           @NonNull LinearLayout bottomContainer,
                           @NonNull LevelLabelView levelMaxView,
                           @NonNull LevelLabelView levelMinView,
                           @NonNull TextView separatorView,
                           @NonNull TextView levelTitleView,
                           @NonNull TextView numView,
                           @NonNull ImageView rewardIcon,
                           @NonNull TextView rewardNumView,
                           @NonNull TextView rewardTitleView,
                           @NonNull TextView titleView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.bottomContainer = bottomContainer;
        this.levelMaxView = levelMaxView;
        this.levelMinView = levelMinView;
        this.separatorView = separatorView;
        this.levelTitleView = levelTitleView;
        this.numView = numView;
        this.rewardIcon = rewardIcon;
        this.rewardNumView = rewardNumView;
        this.rewardTitleView = rewardTitleView;
        this.titleView = titleView;
        this.rewardIconView = rewardIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        return new GiftItemBinding((LinearLayout) rootView,
                requireView(rootView, R.id.root_layout),
                requireView(rootView, R.id.type_bottom_container),
                requireView(rootView, R.id.type_level_max),
                requireView(rootView, R.id.type_level_min),
                requireView(rootView, R.id.type_level_separator),
                requireView(rootView, R.id.type_level_title),
                requireView(rootView, R.id.type_num),
                requireView(rootView, R.id.type_reward_icon),
                requireView(rootView, R.id.type_reward_num),
                requireView(rootView, R.id.type_reward_title),
                requireView(rootView, R.id.type_title));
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
