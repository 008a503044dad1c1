package app.main.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout family_detail_header_coll, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class FamilyDetailHeaderCollBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMoreAction;

    @NonNull
    public final TextView tvNavFamilyName;

    public FamilyDetailHeaderCollBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView btnBack,
                                         @NonNull ImageView btnMoreAction,
                                         @NonNull ConstraintLayout p3,
                                         @NonNull TextView tvNavFamilyName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMoreAction = btnMoreAction;
        this.tvNavFamilyName = tvNavFamilyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyDetailHeaderCollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDetailHeaderCollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_detail_header_coll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyDetailHeaderCollBinding bind(@NonNull View rootView) {
        return new FamilyDetailHeaderCollBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_back),
                requireView(rootView, R.id.btn_more_action),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.tv_nav_family_name));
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
