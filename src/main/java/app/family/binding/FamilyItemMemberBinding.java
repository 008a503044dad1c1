package app.family.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_item_member, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class FamilyItemMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnMoreAction;

    @NonNull
    public final FrameLayout flNameLayout;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final TextDrawablePairBinding actionsBinding;

    @NonNull
    public final TextDrawableView tvUserExp;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextDrawableView tvUserName;

    @NonNull
    public final TextView tvUserNo;

    @NonNull
    public final View viewBadgeHolder;

    @NonNull
    public final View vipBadgeIv;

    public FamilyItemMemberBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView btnMoreAction,
                                   @NonNull FrameLayout flNameLayout,
                                   @NonNull CircleImageView ivUserAvatar,
                                   @NonNull TextDrawablePairBinding actionsBinding,
                                   @NonNull TextDrawableView tvUserExp,
                                   @NonNull TextView tvUserLevel,
                                   @NonNull TextDrawableView tvUserName,
                                   @NonNull TextView tvUserNo,
                                   @NonNull View viewBadgeHolder,
                                   @NonNull View vipBadgeIv) {
        this.rootView = rootView;
        this.btnMoreAction = btnMoreAction;
        this.flNameLayout = flNameLayout;
        this.ivUserAvatar = ivUserAvatar;
        this.actionsBinding = actionsBinding;
        this.tvUserExp = tvUserExp;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvUserNo = tvUserNo;
        this.viewBadgeHolder = viewBadgeHolder;
        this.vipBadgeIv = vipBadgeIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_item_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyItemMemberBinding bind(@NonNull View rootView) {
        return new FamilyItemMemberBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_more_action),
                requireView(rootView, R.id.fl_name_layout),
                requireView(rootView, R.id.iv_user_avatar),
                new TextDrawablePairBinding((TextDrawableView) requireView(rootView, R.id.tv_family_role), (TextDrawableView) requireView(rootView, R.id.tv_family_role)),
                requireView(rootView, R.id.tv_user_exp),
                requireView(rootView, R.id.tv_user_level),
                requireView(rootView, R.id.tv_user_name),
                requireView(rootView, R.id.tv_user_no),
                requireView(rootView, R.id.view_badge_holder),
                requireView(rootView, R.id.vip_badge_iv));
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
