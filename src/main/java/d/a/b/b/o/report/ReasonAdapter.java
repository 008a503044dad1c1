/*
 * Lists report reasons as rows of a label and a check icon, with single selection. The constructor
 * pairs each shown label with a submit value. Tapping a row or its icon records the position and
 * that value, tells the listener, and rebinds all rows so only the selected one shows as checked.
 * ReportDialog reads selectedIndex and selectedReason on submit.
 */
package d.a.b.b.o.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

import java.util.HashMap;
import java.util.Map;

public class ReasonAdapter extends ItemAdapter {
    /**
     * -1 means no row has been tapped yet; ReportDialog refuses to submit while it holds -1.
     */
    public int selectedIndex = -1;
    public String[] reasonTexts;
    /**
     * Submit value of the tapped row, looked up through its label; it stays empty until a row is
     * tapped.
     */
    public String selectedReason = "";
    // maps each shown reason to the value that is submitted for it
    public Map<String, String> reasonMap = new HashMap<>();

    /**
     * strings are the shown labels and array resource valuesRes holds the values submitted for them,
     * paired by position. The value array must be at least as long as strings, or the loop throws
     * ArrayIndexOutOfBoundsException. For duplicate labels, the later value wins in reasonMap.
     */
    public ReasonAdapter(Context context, String[] strings, @ArrayRes int valuesRes) {
        reasonTexts = context.getResources().getStringArray(valuesRes);
        for (int i = 0; i < strings.length; i++) {
            reasonMap.put(strings[i], reasonTexts[i]);
            items.add(strings[i]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReasonHolder(inflate(LayoutIds.report_user_item_layout, viewGroup));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        onBindViewHolder((ReasonHolder) itemViewHolder, position);
    }

    public void onBindViewHolder(ReasonHolder reasonHolder, final int position) {
        int checkIcon;
        ImageView imageView = reasonHolder.reasonCheckbox;
        // Only the row at selectedIndex gets the checked icon, so with -1 every row is unchecked.
        if (this.selectedIndex == position) {
            checkIcon = DrawableIds.ic_chat_checked;
        } else {
            checkIcon = DrawableIds.ic_chat_uncheck;
        }
        imageView.setImageResource(checkIcon);
        reasonHolder.reasonText.setText((CharSequence) getItem(position));
        // The row and its icon both select this position; the position is captured at bind time
        // and refreshed on every rebind that a selection triggers.
        reasonHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReasonAdapter.this.onItemSelected(reasonHolder, position);
            }
        });
        reasonHolder.reasonCheckbox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReasonAdapter.this.onItemSelected(reasonHolder, position);
            }
        });
    }

    private void onItemSelected(ReasonHolder reasonHolder, int position) {
        this.selectedIndex = position;
        String reason = "";
        String[] strArr = this.reasonTexts;
        // Rows are built one per label, and the constructor reads a value for each label, so a
        // shown position is always below this length.
        if (position < strArr.length) {
            reason = this.reasonMap.get(getItem(position));
        }
        this.selectedReason = reason;
        // The listener runs before the rebind, so ReportDialog can show or hide its text field for
        // the new position right away.
        if (this.listener != null) {
            this.listener.onClick(this.selectedReason, position);
        }
        // Rebinds every row, not only the old and new selection, which is how the checked icon
        // moves.
        notifyDataSetChanged();
    }

    public static class ReasonHolder extends ItemViewHolder<String> {
        public ImageView reasonCheckbox;
        public TextView reasonText;

        public ReasonHolder(View view) {
            super(view);
            this.reasonText = (TextView) findView(ViewIds.reason_tv);
            this.reasonCheckbox = (ImageView) findView(ViewIds.reason_checkbox);
        }
    }

    /**
     * Both typed overloads cast to ReasonHolder, so only holders made by this adapter's
     * onCreateViewHolder may be bound here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ReasonHolder) viewHolder, position);
    }
}
