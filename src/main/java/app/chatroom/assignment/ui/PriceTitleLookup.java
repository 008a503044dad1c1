/*
 * Deferred lookup of the price title TextView in a price item view; PriceViewHolder resolves it
 * lazily on first bind to show the slot label.
 */
package app.chatroom.assignment.ui;

import android.view.View;
import android.widget.TextView;

import app.chatroom.entry.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceTitleLookup extends Lambda<TextView> implements Function0<TextView> {
    public final View view;

    public PriceTitleLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public TextView invoke() {
        return (TextView) this.view.findViewById(ViewIds.price_title);
    }
}
