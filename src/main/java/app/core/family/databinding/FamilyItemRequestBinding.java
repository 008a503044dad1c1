package app.core.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

/**
 * Views of the layout family_item_request, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyItemRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnRequestAgree;

    @NonNull
    public final ImageView btnRequestRefuse;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final ImageView ivUserGender;

    @NonNull
    public final TextView tvRequestTime;

    @NonNull
    public final TextView tvUserLevel;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNo;

    public FamilyItemRequestBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView btnRequestAgree,
                                    @NonNull ImageView btnRequestRefuse,
                                    @NonNull CircleImageView ivUserAvatar,
                                    @NonNull ImageView ivUserGender,
                                    @NonNull TextView tvRequestTime,
                                    @NonNull TextView tvUserLevel,
                                    @NonNull TextView tvUserName,
                                    @NonNull TextView tvUserNo) {
        this.rootView = rootView;
        this.btnRequestAgree = btnRequestAgree;
        this.btnRequestRefuse = btnRequestRefuse;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserGender = ivUserGender;
        this.tvRequestTime = tvRequestTime;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvUserNo = tvUserNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyItemRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_item_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyItemRequestBinding bind(@NonNull View rootView) {
        return new FamilyItemRequestBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_request_agree),
                requireView(rootView, R.id.btn_request_refuse),
                requireView(rootView, R.id.iv_user_avatar),
                requireView(rootView, R.id.iv_user_gender),
                requireView(rootView, R.id.tv_request_time),
                requireView(rootView, R.id.tv_user_level),
                requireView(rootView, R.id.tv_user_name),
                requireView(rootView, R.id.tv_user_no));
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
