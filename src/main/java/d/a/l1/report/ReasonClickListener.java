/*
 * Handles a tap on one reason row. It clears the check mark and text field of the previously
 * selected row and records this row in the adapter. It then shows this row's check mark, shows the
 * text field only for the custom row, and finally reports the item.
 */
package d.a.l1.report;

import android.view.View;

public class ReasonClickListener implements View.OnClickListener {
    public final ReasonAdapter adapter;
    public final int position;
    public final ReasonAdapter.ReasonViewHolder holder;

    public ReasonClickListener(ReasonAdapter adapter, int position, ReasonAdapter.ReasonViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Tapping the row that is already selected skips this step, so its check mark and text
        // field stay visible.
        if (this.adapter.selectedHolder != null && this.adapter.selectedPosition != position) {
            if (this.adapter.selectedHolder.checkIcon != null) {
                this.adapter.selectedHolder.checkIcon.setVisibility(View.GONE);
            }

            if (this.adapter.selectedHolder.customEdit != null) {
                this.adapter.selectedHolder.customEdit.setVisibility(View.GONE);
            }
        }

        this.adapter.selectedHolder = this.holder;
        this.adapter.selectedPosition = position;
        // Only the last reason accepts free text, and only when custom reasons are allowed.
        boolean isCustomReason = this.adapter.selectedPosition == this.adapter.getItemCount() - 1  && this.adapter.allowCustom;

        if (this.holder.checkIcon != null) {
            this.holder.checkIcon.setVisibility(View.VISIBLE);
        }

        // For example, with five reasons and allowCustom set, only position 4 shows the field.
        if (this.holder.customEdit != null && isCustomReason) {
            this.holder.customEdit.setVisibility(View.VISIBLE);
        }

        // The listener is inherited from ItemAdapter. With no listener set, the selection still
        // changes visually but nothing is reported.
        if (this.adapter.listener != null) {
            this.adapter.listener.onClick(this.adapter.getItem(position), position);
        }
    }
}
