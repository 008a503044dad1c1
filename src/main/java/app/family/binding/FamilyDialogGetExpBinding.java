package app.family.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout family_dialog_get_exp, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyDialogGetExpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextDrawableView task1;

    @NonNull
    public final TextDrawableView task3;

    @NonNull
    public final TextView taskDesc1;

    @NonNull
    public final TextView taskDesc3;

    @NonNull
    public final TextView taskTitle;

    public FamilyDialogGetExpBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView btnClose,
                                     @NonNull ConstraintLayout p2,
                                     @NonNull TextDrawableView task1,
                                     @NonNull TextDrawableView task3,
                                     @NonNull TextView taskDesc1,
                                     @NonNull TextView taskDesc3,
                                     @NonNull TextView taskTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.task1 = task1;
        this.task3 = task3;
        this.taskDesc1 = taskDesc1;
        this.taskDesc3 = taskDesc3;
        this.taskTitle = taskTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyDialogGetExpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDialogGetExpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_dialog_get_exp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyDialogGetExpBinding bind(@NonNull View rootView) {
        return new FamilyDialogGetExpBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_close),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.tv_task1),
                requireView(rootView, R.id.tv_task3),
                requireView(rootView, R.id.tv_task_desc1),
                requireView(rootView, R.id.tv_task_desc3),
                requireView(rootView, R.id.tv_task_title));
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
