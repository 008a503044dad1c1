package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout dialog_trial_coin, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class DialogTrialCoinBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivFg;

    @NonNull
    public final ImageView ivFgLeft;

    @NonNull
    public final ImageView ivFgRight;

    @NonNull
    public final TextDrawableView tvDailyCoinCnt;

    @NonNull
    public final TextView tvDailyCoinTitle;

    public DialogTrialCoinBinding(@NonNull FrameLayout rootView,
                                  @NonNull ImageView btnClose,
                                  @NonNull ImageView ivBg,
                                  @NonNull ImageView ivFg,
                                  @NonNull ImageView ivFgLeft,
                                  @NonNull ImageView ivFgRight,
                                  @NonNull FrameLayout p6,
                                  @NonNull TextDrawableView tvDailyCoinCnt,
                                  @NonNull TextView tvDailyCoinTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivBg = ivBg;
        this.ivFg = ivFg;
        this.ivFgLeft = ivFgLeft;
        this.ivFgRight = ivFgRight;
        this.tvDailyCoinCnt = tvDailyCoinCnt;
        this.tvDailyCoinTitle = tvDailyCoinTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrialCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrialCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_trial_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogTrialCoinBinding bind(@NonNull View rootView) {
        return new DialogTrialCoinBinding((FrameLayout) rootView,
                requireView(rootView, R.id.btn_close),
                requireView(rootView, R.id.iv_bg),
                requireView(rootView, R.id.iv_fg),
                requireView(rootView, R.id.iv_fg_left),
                requireView(rootView, R.id.iv_fg_right),
                (FrameLayout) rootView,
                requireView(rootView, R.id.tv_daily_coin_cnt),
                requireView(rootView, R.id.tv_daily_coin_title));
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
