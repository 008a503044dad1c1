/*
 * Row holder for one period choice. It shows the Counter's tag as text and copies the Counter's
 * selected flag onto the TextView's selected state.
 */
package app.chat.activities.create;

import android.view.View;
import android.widget.TextView;

import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;
import app.social.Counter;

public class ActivitiesPeriodViewHolder extends ItemViewHolder<Counter> {
    public TextView periodView = ((TextView) findView(ViewIds.tv_activities_period));

    @Override
    public void attachItem(Counter counter, int position) {
        super.attachItem(counter, position);
        this.periodView.setSelected(counter.selected);
        this.periodView.setText(counter.tag);
    }

    public ActivitiesPeriodViewHolder(View view) {
        super(view);
    }
}
