/*
 * Runnable that fills and shows the tip panel from an option group. It makes the panel visible,
 * writes the detail's title, subtitle and price into the title, content and button texts, and
 * wires the button to hide the panel again.
 */
package app.home.tabs;

import android.view.View;
import android.widget.TextView;

import app.model2.OptionDetail;
import app.model2.OptionGroup;
import app.ui.binding3.TabbedPagerBinding;
import app.util3.AppUtils;
import com.video.live.ui.home.TaskFragment;

import kotlin.Unit;

public final class TaskInfoBinder implements Runnable {
    public final TabbedPagerBinding binding;
    public final OptionGroup info;
    public final TaskFragment fragment;

    public TaskInfoBinder(TabbedPagerBinding tabbedPagerBinding, OptionGroup optionGroup, TaskFragment taskFragment) {
        this.binding = tabbedPagerBinding;
        this.info = optionGroup;
        this.fragment = taskFragment;
    }

    @Override
    public final void run() {
        TabbedPagerBinding binding = this.binding;
        OptionGroup info = this.info;
        TaskFragment fragment = this.fragment;
        // Must run on the main thread, since it changes views.
        binding.tipLayout.setVisibility(View.VISIBLE);
        TextView tipTitle = binding.tipTitle;
        OptionDetail detail = info.detail;
        // A null detail sets null, which TextView shows as empty, so stale text from an earlier
        // run is cleared.
        tipTitle.setText(detail == null ? null : detail.title);
        TextView tipContent = binding.tipContent;
        OptionDetail detail2 = info.detail;
        tipContent.setText(detail2 == null ? null : detail2.subtitle);
        TextView tipBtnText = binding.tipBtn;
        OptionDetail detail3 = info.detail;
        // LockedPopupParser keeps popup_desc in subtitle and the confirm text (pop_confirm) in price
        tipBtnText.setText(detail3 != null ? detail3.price : null);
        TextView tipBtn = binding.tipBtn;
        // The button is clickable even when detail is null; confirming closes the tip panel.
        AppUtils.setClickListener(tipBtn, view -> {
            // GONE also frees the panel's layout space, and running this binder again makes it
            // visible.
            binding.tipLayout.setVisibility(View.GONE);
            // Returns Unit because setClickListener takes a Kotlin function.
            return Unit.INSTANCE;
        });
    }
}
