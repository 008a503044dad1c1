/*
 * Deferred lookup of the rank number text view inside an item view, used by one of
 * RewardViewHolder's lazy fields.
 */
package app.home.tabs;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class NumberTextFinder extends Lambda<TextView> implements Function0<TextView> {
    public final View itemView;

    public NumberTextFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(ViewIds.number_text_view);
    }
}
