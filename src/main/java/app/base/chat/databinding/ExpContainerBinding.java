package app.base.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout exp_container, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class ExpContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTopExpLevel;

    @NonNull
    public final LinearLayout llExpContainer;

    @NonNull
    public final ProgressBar pbTopExpProgress;

    @NonNull
    public final TextView tvExpTips;

    @NonNull
    public final TextView tvTopCurrentExp;

    @NonNull
    public final TextView tvTopNextExp;

    public ExpContainerBinding(@NonNull RelativeLayout rootView,
                               @NonNull RelativeLayout p1,
                               @NonNull ImageView ivTopExpLevel,
                               @NonNull LinearLayout llExpContainer,
                               @NonNull ProgressBar pbTopExpProgress,
                               @NonNull TextView tvExpTips,
                               @NonNull TextView tvTopCurrentExp,
                               @NonNull TextView tvTopNextExp) {
        this.rootView = rootView;
        this.ivTopExpLevel = ivTopExpLevel;
        this.llExpContainer = llExpContainer;
        this.pbTopExpProgress = pbTopExpProgress;
        this.tvExpTips = tvExpTips;
        this.tvTopCurrentExp = tvTopCurrentExp;
        this.tvTopNextExp = tvTopNextExp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.exp_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ExpContainerBinding bind(@NonNull View rootView) {
        return new ExpContainerBinding((RelativeLayout) rootView,
                (RelativeLayout) rootView,
                requireView(rootView, R.id.iv_top_exp_level),
                requireView(rootView, R.id.ll_exp_container),
                requireView(rootView, R.id.pb_top_exp_progress),
                requireView(rootView, R.id.tv_exp_tips),
                requireView(rootView, R.id.tv_top_current_exp),
                requireView(rootView, R.id.tv_top_next_exp));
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
