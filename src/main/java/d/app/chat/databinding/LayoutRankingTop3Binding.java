package d.app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

/**
 * Views of the layout layout_ranking_top3, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class LayoutRankingTop3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout top1Layout;

    @NonNull
    public final FrameLayout top2Layout;

    @NonNull
    public final FrameLayout top3Layout;

    @NonNull
    public final CircleImageView top1Avatar;

    @NonNull
    public final ImageView top1Frame;

    @NonNull
    public final CircleImageView top2Avatar;

    @NonNull
    public final ImageView top2Frame;

    @NonNull
    public final CircleImageView top3Avatar;

    @NonNull
    public final ImageView top3Frame;

    public LayoutRankingTop3Binding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout top1Layout,
                                    @NonNull FrameLayout top2Layout,
                                    @NonNull FrameLayout top3Layout,
                                    @NonNull CircleImageView top1Avatar,
                                    @NonNull ImageView top1Frame,
                                    @NonNull CircleImageView top2Avatar,
                                    @NonNull ImageView top2Frame,
                                    @NonNull CircleImageView top3Avatar,
                                    @NonNull ImageView top3Frame,
                                    @NonNull LinearLayout p10) {
        this.rootView = rootView;
        this.top1Layout = top1Layout;
        this.top2Layout = top2Layout;
        this.top3Layout = top3Layout;
        this.top1Avatar = top1Avatar;
        this.top1Frame = top1Frame;
        this.top2Avatar = top2Avatar;
        this.top2Frame = top2Frame;
        this.top3Avatar = top3Avatar;
        this.top3Frame = top3Frame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRankingTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRankingTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ranking_top3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutRankingTop3Binding bind(@NonNull View rootView) {
        return new LayoutRankingTop3Binding((LinearLayout) rootView,
                requireView(rootView, R.id.fl_top1),
                requireView(rootView, R.id.fl_top2),
                requireView(rootView, R.id.fl_top3),
                requireView(rootView, R.id.iv_top1_user_avatar),
                requireView(rootView, R.id.iv_top1_user_frame),
                requireView(rootView, R.id.iv_top2_user_avatar),
                requireView(rootView, R.id.iv_top2_user_frame),
                requireView(rootView, R.id.iv_top3_user_avatar),
                requireView(rootView, R.id.iv_top3_user_frame),
                (LinearLayout) rootView);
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
