/*
 * A vertical LinearLayoutManager that reports auto-measure as enabled, so the RecyclerView using
 * it can size itself to its items.
 */
package d.a.b.b.o.action;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AutoMeasureLayoutManager extends LinearLayoutManager {
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    public AutoMeasureLayoutManager(ActionPopup actionPopup, Context context) {
        super(context);
    }
}
