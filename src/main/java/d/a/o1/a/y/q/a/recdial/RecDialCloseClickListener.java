/*
 * Closes the recommendation dial screen when clicked by finishing its activity.
 */
package d.a.o1.a.y.q.a.recdial;

import android.view.View;

import com.brivotec.video.chat.ui.dial.activity.rec.RecDialActivity;

public final class RecDialCloseClickListener implements View.OnClickListener {

    public final RecDialActivity activity;

    @Override
    public final void onClick(View it) {
        RecDialActivity activity = this.activity;
        activity.finish();
    }

    public RecDialCloseClickListener(RecDialActivity activity) {
        this.activity = activity;
    }
}
