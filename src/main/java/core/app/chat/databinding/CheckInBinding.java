package core.app.chat.databinding;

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
 * Views of the layout check_in, found by id the way a generated view binding finds them: inflate
 * or bind looks each view up once, and the fields keep them for the screen that uses the layout.
 */
public final class CheckInBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView checkInDayTv;

    @NonNull
    public final TextView gotoCheckInTv;

    @NonNull
    public final TaskLayoutBinding task0Layout;

    @NonNull
    public final TaskLayoutBinding task1Layout;

    @NonNull
    public final TaskLayoutBinding task2Layout;

    @NonNull
    public final TaskLayoutBinding task3Layout;

    @NonNull
    public final TaskLayoutBinding task4Layout;

    @NonNull
    public final TaskLayoutBinding task5Layout;

    @NonNull
    public final TaskLayoutBinding task6Layout;

    @NonNull
    public final ImageView titleBgView;

    @NonNull
    public final ConstraintLayout root;

    public CheckInBinding(@NonNull ConstraintLayout rootView,
                          @NonNull TextView checkInDayTv,
                          @NonNull TextView gotoCheckInTv,
                          @NonNull TaskLayoutBinding task0Layout,
                          @NonNull TaskLayoutBinding task1Layout,
                          @NonNull TaskLayoutBinding task2Layout,
                          @NonNull TaskLayoutBinding task3Layout,
                          @NonNull TaskLayoutBinding task4Layout,
                          @NonNull TaskLayoutBinding task5Layout,
                          @NonNull TaskLayoutBinding task6Layout,
                          @NonNull ImageView titleBgView) {
        this.rootView = rootView;
        this.checkInDayTv = checkInDayTv;
        this.gotoCheckInTv = gotoCheckInTv;
        this.task0Layout = task0Layout;
        this.task1Layout = task1Layout;
        this.task2Layout = task2Layout;
        this.task3Layout = task3Layout;
        this.task4Layout = task4Layout;
        this.task5Layout = task5Layout;
        this.task6Layout = task6Layout;
        this.titleBgView = titleBgView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static CheckInBinding bind(@NonNull View rootView) {
        return new CheckInBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.check_in_day_tv),
                requireView(rootView, R.id.goto_check_in_tv),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task0_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task1_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task2_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task3_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task4_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task5_layout)),
                TaskLayoutBinding.bind(requireView(rootView, R.id.task6_layout)),
                requireView(rootView, R.id.title_bg_view));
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
