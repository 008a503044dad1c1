package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.ids.ViewIds;

import com.brivotec.ui.widgets.TextDrawableView;

/**
 * Binding for a gift panel with seven nested GiftRecordBinding slots.
 */
public final class GiftPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextDrawableView countLabel;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final GiftRecordBinding slotFive;
    @NonNull
    public final GiftRecordBinding slotFour;
    @NonNull
    public final GiftRecordBinding slotOne;
    @NonNull
    public final GiftRecordBinding slotSeven;
    @NonNull
    public final GiftRecordBinding slotSix;

    @NonNull
    public final GiftRecordBinding slotThree;

    @NonNull
    public final GiftRecordBinding slotTwo;

    @NonNull
    public final TextView titleText;

    /** Same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** Same view as {@link #countLabel}: the crystal balance of the task-center header. */
    @NonNull
    public final TextDrawableView crystalBalanceTv;

    /**
     * Slot arguments come in day order, first to seventh. Each goes to the matching slot field, so
     * reordering them at a call site swaps slots without a compile error.
     */
    public GiftPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImageView, @NonNull TextView itemTextView, @NonNull TextDrawableView textDrawableView, @NonNull TextView infoText, @NonNull GiftRecordBinding firstRecord, @NonNull GiftRecordBinding secondRecord, @NonNull GiftRecordBinding thirdRecord, @NonNull GiftRecordBinding fourthRecord, @NonNull GiftRecordBinding fifthRecord, @NonNull GiftRecordBinding sixthRecord, @NonNull GiftRecordBinding seventhRecord, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconView = itemImageView;
        // titleText takes the first TextView argument, itemTextView; priceText takes infoText.
        this.titleText = itemTextView;
        this.countLabel = textDrawableView;
        this.priceText = infoText;
        this.slotFive = fifthRecord;
        this.slotFour = fourthRecord;
        this.slotOne = firstRecord;
        this.slotSeven = seventhRecord;
        this.slotSix = sixthRecord;
        this.slotThree = thirdRecord;
        this.slotTwo = secondRecord;
        this.rootLayout = this.rootView;
        this.crystalBalanceTv = textDrawableView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the task-center header: the background, the check-in day, the crystal balance, the
     * check-in button, the seven day slots (task_0_layout .. task_6_layout, each a
     * GiftRecordBinding) and the title, in the order the constructor takes them.
     */
    @NonNull
    public static GiftPanelBinding bind(@NonNull View rootView) {
        return new GiftPanelBinding((ConstraintLayout) rootView,
                requireView(rootView, ViewIds.bg_iv),
                requireView(rootView, ViewIds.check_in_day_tv),
                requireView(rootView, ViewIds.crystal_balance_tv),
                requireView(rootView, ViewIds.goto_check_in_tv),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_0_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_1_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_2_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_3_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_4_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_5_layout)),
                GiftRecordBinding.bind(requireView(rootView, ViewIds.task_6_layout)),
                requireView(rootView, ViewIds.temp_title_tv));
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
