/*
 * A list of report reasons the user can pick from. Each row is a ReasonViewHolder that shows a
 * String item, and every bind attaches a ReasonClickListener for that row. The adapter keeps the
 * selected holder and position, which the click listener reads and updates to move the check mark.
 * allowCustom decides whether choosing the last row also shows a free-text field.
 */
package d.a.l1.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.core.ui.R;

public class ReasonAdapter extends ItemAdapter {
    /**
     * Stays null until the first tap, so the first click has no previous row to clear.
     */
    public ReasonViewHolder selectedHolder = null;
    public int selectedPosition;
    public boolean allowCustom = true;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both bind overloads do the same work. Each bind replaces the row's click listener with
        // one that captures the position just bound.
        ReasonViewHolder newHolder = (ReasonViewHolder) holder;
        super.onBindViewHolder(newHolder, position);
        newHolder.setOnClickListener(new ReasonClickListener(this, position, newHolder));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder newHolder = (ReasonViewHolder) holder;
        super.onBindViewHolder(newHolder, position);
        newHolder.setOnClickListener(new ReasonClickListener(this, position, newHolder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonViewHolder(this.inflate(R.layout.ui_report_reason_layout, parent));
    }

    public static class ReasonViewHolder extends ItemViewHolder {
        /**
         * These initializers run after super(itemView) returns, so each holder looks up its three
         * views once, after the base constructor.
         */
        public TextView reasonText = (TextView) this.findView(R.id.report_reason_tv);
        public ImageView checkIcon = (ImageView) this.findView(R.id.report_reason_checked);
        public EditText customEdit = (EditText) this.findView(R.id.custom_reason_edit);

        public ReasonViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void attachItem(Object item, int position) {
            // The cast requires every item in the adapter to be a String.
            String reason = (String) item;
            super.attachItem(reason, position);
            this.reasonText.setText(reason);
        }
    }
}
