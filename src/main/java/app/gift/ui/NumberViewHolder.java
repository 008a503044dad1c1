/*
 * View holder that shows its Integer item as decimal text in the sweet_pop_text view.
 */
package app.gift.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.holder.ItemViewHolder;

public class NumberViewHolder extends ItemViewHolder<Integer> {
	/**
	 * Field initializers run after super(view) returns, so findView already has the item view to
	 * search.
	 */
	public TextView sweetPopText = (TextView) this.findView(R.id.sweet_pop_text);
	
	public NumberViewHolder(View view) {
		super(view);
	}
	
	@Override
	public void attachItem(Integer item, int position) {
		super.attachItem(item, position);
		// String.valueOf on a null Integer yields the text "null" rather than throwing.
		this.sweetPopText.setText(String.valueOf(item));
	}
}
