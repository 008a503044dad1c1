package app.core.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout family_activity_request, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyActivityRequestBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvRequestList;

    @NonNull
    public final TextView tvNoData;

    public FamilyActivityRequestBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivBack,
                                        @NonNull RecyclerView rvRequestList,
                                        @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvRequestList = rvRequestList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyActivityRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyActivityRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_activity_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyActivityRequestBinding bind(@NonNull View rootView) {
        return new FamilyActivityRequestBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.iv_back),
                requireView(rootView, R.id.rv_request_list),
                requireView(rootView, R.id.tv_no_data));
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
