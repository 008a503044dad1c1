package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout fragment_pt_worker_setting (the pt worker settings: feedback, Facebook page,
 * logout), looked up once under the fragment root.
 */
public final class FragmentPtWorkerSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout mineFeedback;

    @NonNull
    public final LinearLayout mineFacebook;

    @NonNull
    public final LinearLayout llUserLogOut;

    public FragmentPtWorkerSettingBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout mineFeedback,
                                          @NonNull LinearLayout mineFacebook,
                                          @NonNull LinearLayout llUserLogOut) {
        this.rootView = rootView;
        this.mineFeedback = mineFeedback;
        this.mineFacebook = mineFacebook;
        this.llUserLogOut = llUserLogOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentPtWorkerSettingBinding bind(@NonNull View rootView) {
        return new FragmentPtWorkerSettingBinding((LinearLayout) rootView,
                requireView(rootView, R.id.mine_feedback),
                requireView(rootView, R.id.mine_facebook),
                requireView(rootView, R.id.ll_user_log_out));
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
