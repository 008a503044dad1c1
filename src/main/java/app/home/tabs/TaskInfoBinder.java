package app.home.tabs;

import android.widget.TextView;

import app.model2.OptionDetail;
import app.model2.OptionGroup;
import app.ui.binding3.TabbedPagerBinding;
import app.util3.AppUtils;
import com.video.live.ui.home.TaskFragment;

/**
 * Shows the tip panel and fills it from the option group's detail.
 */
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
        int i = TaskFragment.DEFAULT_INDEX;
        // 0 is View.VISIBLE.
        binding.tipLayout.setVisibility(0);
        TextView tipTitle = binding.tipTitle;
        // A null detail blanks the title, content and button text but still shows the panel.
        OptionDetail detail = info.detail;
        tipTitle.setText(detail == null ? null : detail.title);
        TextView tipContent = binding.tipContent;
        OptionDetail detail2 = info.detail;
        tipContent.setText(detail2 == null ? null : detail2.description);
        TextView tipBtnText = binding.tipBtn;
        OptionDetail detail3 = info.detail;
        tipBtnText.setText(detail3 != null ? detail3.buttonText : null);
        TextView tipBtn = binding.tipBtn;
        // The button is clickable even when detail is null.
        AppUtils.setClickListener(tipBtn, new TipButtonClickAction(binding, fragment));
    }
}
