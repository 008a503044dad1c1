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

/**
 * Shows one report reason per row with a single checkmark. selectedIndex -1 means nothing is
 * chosen yet, and selectedReason stays "" until a row is tapped.
 */
public class ReasonAdapter extends ItemAdapter {
    public int selectedIndex = -1;
    public String[] reasonTexts;
    public String selectedReason = "";
    // maps each shown reason to the value that is submitted for it
    public Map<String, String> reasonMap = new HashMap<>();

    /**
     * strings are the shown labels and array resource i holds the values submitted for them,
     * paired by position. The value array must be at least as long as strings, or the loop throws
     * ArrayIndexOutOfBoundsException. For duplicate labels, the later value wins in reasonMap.
     */
    public ReasonAdapter(Context context, String[] strings, @ArrayRes int i) {
        reasonTexts = context.getResources().getStringArray(i);
        for (int i2 = 0; i2 < strings.length; i2++) {
            reasonMap.put(strings[i2], reasonTexts[i2]);
            items.add(strings[i2]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReasonHolder(inflate2(LayoutIds.report_user_item_layout, viewGroup));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        onBindViewHolder((ReasonHolder) itemViewHolder, i);
    }

    /**
     * The row and its checkbox both route to the same selection, so tapping either one selects the
     * row.
     */
    public void onBindViewHolder(ReasonHolder reasonHolder, final int i) {
        int i2;
        ImageView imageView = reasonHolder.reasonCheckbox;
        if (this.selectedIndex == i) {
            i2 = DrawableIds.ic_chat_checked;
        } else {
            i2 = DrawableIds.ic_chat_uncheck;
        }
        imageView.setImageResource(i2);
        reasonHolder.reasonText.setText((CharSequence) getItem(i));
        reasonHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReasonAdapter.this.onItemSelected(reasonHolder, i);
            }
        });
        reasonHolder.reasonCheckbox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReasonAdapter.this.onItemSelected(reasonHolder, i);
            }
        });
    }

    private void onItemSelected(ReasonHolder reasonHolder, int i) {
        this.selectedIndex = i;
        String str = "";
        String[] strArr = this.reasonTexts;
        // A row past the end of the value array selects an empty reason.
        if (i < strArr.length) {
            str = this.reasonMap.get(getItem(i));
        }
        this.selectedReason = str;
        if (this.listener != null) {
            this.listener.onClick(this.selectedReason, i);
        }
        // The whole list is rebound so that the previously checked row also switches back to the
        // unchecked icon.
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ReasonHolder) viewHolder, i);
    }
}
