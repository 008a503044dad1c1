package app.modules.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout item_join_family_task, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class ItemJoinFamilyTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView joinTitleTv;

    @NonNull
    public final TextView joinTv;

    @NonNull
    public final ConstraintLayout root;

    public ItemJoinFamilyTaskBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView joinTitleTv,
                                     @NonNull TextView joinTv) {
        this.rootView = rootView;
        this.joinTitleTv = joinTitleTv;
        this.joinTv = joinTv;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJoinFamilyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJoinFamilyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_join_family_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemJoinFamilyTaskBinding bind(@NonNull View rootView) {
        return new ItemJoinFamilyTaskBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.title),
                requireView(rootView, R.id.tv_join));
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
