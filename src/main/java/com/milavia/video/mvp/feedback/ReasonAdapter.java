/*
 * List adapter for a single-choice reason picker in which each row shows a text and a check image,
 * and tapping either the row or the image selects it. Row texts come from the array passed in,
 * with empty entries dropped. The value reported for a selection is looked up by position in a
 * second string array resource. Selecting rebinds the previously checked row and the new one so
 * that only one shows as checked, and the last row is treated as the "other" choice.
 */
package com.milavia.video.mvp.feedback;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.syvano.list2.BaseListAdapter;
import com.syvano.list.holder.BaseViewHolder;

public class ReasonAdapter extends BaseListAdapter {
    /**
     * -1 means nothing is selected; hasSelection and isOtherSelected both read this value.
     */
    private int selectedPosition = -1;
    private ReasonViewHolder selectedHolder;
    private String selectedReason = "";
    private String[] reasons;

    public ReasonAdapter(String[] reasonArray, int arrayResId) {
        super();
        int i = 0;
        while (i < reasonArray.length) {
            String reason = reasonArray[i];
            if (!TextUtils.isEmpty(reason)) {
                items.add(reason);
            }
            i++;
        }
        // Loaded from the app's resources, so the reported reasons can differ from the displayed
        // texts that fill items.
        reasons = AlaskaApp.getInstance().getResources().getStringArray(arrayResId);
    }

    private void selectItem(ReasonViewHolder holder, int position) {
        // Rebinding the old position before it changes clears its check mark; the new position is
        // rebound last, after the click listener has run.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        selectedReason = getReason(position);
        selectedHolder = holder;
        if (itemClickListener != null) {
            // The listener receives the value from the second array, not the displayed text.
            itemClickListener.onItemClick(selectedReason, position);
        }
        notifyItemChanged(position);
    }

    public ReasonViewHolder createReasonViewHolder(ViewGroup parent, int viewType) {
        return new ReasonViewHolder(inflateItemView(R.layout.feedback_item_layout, parent));
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object model) {
        bindReason((ReasonViewHolder)holder, position, (String)model);
    }

    protected void bindReason(final ReasonViewHolder holder, final int position, String reason) {
        // The check image depends only on selectedPosition at bind time, so rows rebound later
        // stay consistent.
        holder.checkBox.setImageResource(selectedPosition == position ? R.drawable.checked : R.drawable.login_icon_radio_default);
        holder.reasonText.setText(reason);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The position is captured when the row is bound, and the row and the image share
                // the same selection path.
                selectItem(holder, position);
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                selectItem(holder, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return createReasonViewHolder(parent, viewType);
    }

    public static class ReasonViewHolder extends BaseViewHolder {
        TextView reasonText;
        ImageView checkBox;

        public ReasonViewHolder(View view) {
            super(view);
            reasonText = (TextView) findView(R.id.reason_tv);
            checkBox = (ImageView) findView(R.id.reason_checkbox);
        }
    }

    public boolean isOtherSelected() {
        // The last row is the "other" entry: with 5 rows, only a selectedPosition of 4 returns
        // true.
        return selectedPosition == getItemCount() - 1;
    }

    public boolean hasSelection() {
        return selectedPosition != -1;
    }

    public String getReason(int position) {
        // Positions past the end of the second array yield an empty string, for example position 3
        // when the array holds 3 entries.
        if (position >= reasons.length) {
            return "";
        }
        return reasons[position];
    }

    public String getSelectedReason() {
        return selectedReason;
    }
}
