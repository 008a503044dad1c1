/*
 * Closes the given title-bar activity whenever the view this listener is attached to is clicked,
 * by calling finish on it.
 */
package d.a.l1.activity;

import android.view.View;

import com.brivotec.ui.activity.TitleBarFragmentActivity;

public class FinishClickListener implements View.OnClickListener {
    public final TitleBarFragmentActivity activity;

    public FinishClickListener(TitleBarFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
