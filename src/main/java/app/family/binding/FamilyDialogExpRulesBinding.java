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
import com.video.mini.R;

/**
 * Views of the layout family_dialog_exp_rules, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class FamilyDialogExpRulesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvRuleDetail1;

    @NonNull
    public final TextView tvRuleDetail2;

    @NonNull
    public final TextView tvRuleDetail3;

    @NonNull
    public final TextView titleView;

    public FamilyDialogExpRulesBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView btnClose,
                                       @NonNull ConstraintLayout p2,
                                       @NonNull TextView tvRuleDetail1,
                                       @NonNull TextView tvRuleDetail2,
                                       @NonNull TextView tvRuleDetail3,
                                       @NonNull TextView titleView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvRuleDetail1 = tvRuleDetail1;
        this.tvRuleDetail2 = tvRuleDetail2;
        this.tvRuleDetail3 = tvRuleDetail3;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyDialogExpRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDialogExpRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_dialog_exp_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FamilyDialogExpRulesBinding bind(@NonNull View rootView) {
        return new FamilyDialogExpRulesBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_close),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.tv_rule_detail1),
                requireView(rootView, R.id.tv_rule_detail2),
                requireView(rootView, R.id.tv_rule_detail3),
                requireView(rootView, R.id.tv_title));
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
