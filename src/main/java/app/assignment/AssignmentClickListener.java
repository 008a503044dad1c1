/*
 * Click handler that asks the shared AssignmentListCenter instance to show itself, handing it the
 * Activity that hosts the widget captured at construction.
 */
package app.assignment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.brivotec.chatroom.assignment.AssignmentListCenter;
import com.brivotec.chatroom.widgets.AssignmentListWidget;

public final class AssignmentClickListener implements View.OnClickListener {
    public final AssignmentListWidget widget;

    public AssignmentClickListener(AssignmentListWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        AssignmentListWidget widget = this.widget;
        AssignmentListCenter center = AssignmentListCenter.INSTANCE;
        Context context = widget.getContext();
        // The widget's context is passed only when it is an Activity itself; any other context,
        // such as a theme wrapper, becomes null instead.
        center.show(context instanceof Activity ? (Activity) context : null);
    }
}
