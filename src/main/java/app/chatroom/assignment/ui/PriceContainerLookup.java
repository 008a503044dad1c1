/*
 * Deferred lookup of the bottom price container in a price item view; PriceViewHolder wraps it
 * lazily and toggles its selected state to highlight the chosen price.
 */
package app.chatroom.assignment.ui;

import android.view.View;
import android.widget.RelativeLayout;

import app.chatroom.entry.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceContainerLookup extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
    public final View view;

    public PriceContainerLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public RelativeLayout invoke() {
        return (RelativeLayout) this.view.findViewById(ViewIds.price_bottom_container);
    }
}
