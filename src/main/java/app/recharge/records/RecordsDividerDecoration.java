/*
 * Divider for the records list: it keeps DividerItemDecoration's behaviour for the given
 * orientation but replaces its drawable with the record divider resource.
 */
package app.recharge.records;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.chatroom.entry.DrawableIds;

public class RecordsDividerDecoration extends DividerItemDecoration {
    public RecordsDividerDecoration(Context context, int orientation) {
        super(context, orientation);
        this.setDrawable(context.getResources().getDrawable(DrawableIds.record_recycler_diviver));
    }
}
