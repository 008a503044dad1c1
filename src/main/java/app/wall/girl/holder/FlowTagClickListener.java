/*
 * Bridges the flow layout's tag-click callback to an ordinary View.OnClickListener and passes
 * along the tapped tag view.
 */
package app.wall.girl.holder;

import android.view.View;

import com.brivotec.widget.flow.FlowLayout;
import com.brivotec.widget.flow.TagFlowLayout;

public final class FlowTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final View.OnClickListener listener;

    public FlowTagClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /** A tag tap counts as a tap on the item. */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // With a null listener, a tag tap does nothing here.
        if (listener != null) {
            listener.onClick(view);
        }
        return false;
    }
}
