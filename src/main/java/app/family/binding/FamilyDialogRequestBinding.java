package app.family.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout family_dialog_request, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyDialogRequestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final TextView titleView;

    public final View btnDialogNo;

    public final View btnDialogYes;

    public final TextView tvDialogTitle;

    public FamilyDialogRequestBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TextView btnNo,
                                      @NonNull TextView btnYes,
                                      @NonNull RelativeLayout p3,
                                      @NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.titleView = titleView;
        this.btnDialogNo = rootView.findViewById(R.id.btn_dialog_no);
        this.btnDialogYes = rootView.findViewById(R.id.btn_dialog_yes);
        this.tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyDialogRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDialogRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_dialog_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyDialogRequestBinding bind(@NonNull View rootView) {
        return new FamilyDialogRequestBinding((RelativeLayout) rootView,
                requireView(rootView, R.id.btn_dialog_no),
                requireView(rootView, R.id.btn_dialog_yes),
                (RelativeLayout) rootView,
                requireView(rootView, R.id.tv_dialog_title));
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
