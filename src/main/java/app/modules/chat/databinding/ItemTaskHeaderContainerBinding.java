package app.modules.chat.databinding;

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
 * Views of the layout item_task_header_container, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class ItemTaskHeaderContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final TextView checkInDayTv;

    @NonNull
    public final TextDrawableView crystalBalanceTv;

    @NonNull
    public final TextView gotoCheckInTv;

    @NonNull
    public final ItemCheckInTaskBinding task0Layout;

    @NonNull
    public final ItemCheckInTaskBinding task1Layout;

    @NonNull
    public final ItemCheckInTaskBinding task2Layout;

    @NonNull
    public final ItemCheckInTaskBinding task3Layout;

    @NonNull
    public final ItemCheckInTaskBinding task4Layout;

    @NonNull
    public final ItemCheckInTaskBinding task5Layout;

    @NonNull
    public final ItemCheckInTaskBinding task6Layout;

    @NonNull
    public final TextView tempTitleTv;

    public ItemTaskHeaderContainerBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView bgIv,
                                          @NonNull TextView checkInDayTv,
                                          @NonNull TextDrawableView crystalBalanceTv,
                                          @NonNull TextView gotoCheckInTv,
                                          @NonNull ItemCheckInTaskBinding task0Layout,
                                          @NonNull ItemCheckInTaskBinding task1Layout,
                                          @NonNull ItemCheckInTaskBinding task2Layout,
                                          @NonNull ItemCheckInTaskBinding task3Layout,
                                          @NonNull ItemCheckInTaskBinding task4Layout,
                                          @NonNull ItemCheckInTaskBinding task5Layout,
                                          @NonNull ItemCheckInTaskBinding task6Layout,
                                          @NonNull TextView tempTitleTv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.checkInDayTv = checkInDayTv;
        this.crystalBalanceTv = crystalBalanceTv;
        this.gotoCheckInTv = gotoCheckInTv;
        this.task0Layout = task0Layout;
        this.task1Layout = task1Layout;
        this.task2Layout = task2Layout;
        this.task3Layout = task3Layout;
        this.task4Layout = task4Layout;
        this.task5Layout = task5Layout;
        this.task6Layout = task6Layout;
        this.tempTitleTv = tempTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskHeaderContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_task_header_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemTaskHeaderContainerBinding bind(@NonNull View rootView) {
        return new ItemTaskHeaderContainerBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.bg_iv),
                requireView(rootView, R.id.check_in_day_tv),
                requireView(rootView, R.id.crystal_balance_tv),
                requireView(rootView, R.id.goto_check_in_tv),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task0_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task1_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task2_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task3_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task4_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task5_layout)),
                ItemCheckInTaskBinding.bind(requireView(rootView, R.id.task6_layout)),
                requireView(rootView, R.id.temp_title_tv));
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
