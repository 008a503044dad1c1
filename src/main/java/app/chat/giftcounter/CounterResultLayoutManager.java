/*
 * Sizes a result list to exactly the height of its rows: the measure pass replaces the incoming
 * height spec before the parent layout manager measures.
 */
package app.chat.giftcounter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvano.list.layoutmanager.FixedLinearLayoutManager;

import app.parser.AppUtils;

public class CounterResultLayoutManager extends FixedLinearLayoutManager {

    @Override
    public void onMeasure(
            @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec
    ) {
        // fixed height: 37dp per item
        heightSpec = View.MeasureSpec.makeMeasureSpec(
                this.getItemCount() * AppUtils.dpToPx(37.0F),
                View.MeasureSpec.EXACTLY
        );
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }


    public CounterResultLayoutManager(GiftCounterResultDialog dialog, Context context) {
        super(context);
    }
}
