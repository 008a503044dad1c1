/*
 * Recycler adapter for Integer items that inflates gift_popup_num_list_item for every row and
 * wraps it in a NumberViewHolder, which shows the number.
 */
package app.gift.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;

public class NumberListAdapter extends ItemAdapter<Integer,
		NumberViewHolder> {
	@Override
	@NonNull
	public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
													  int viewType) {
		// viewType is not used, so every row gets the same layout and holder type.
		return new NumberViewHolder(this.inflate(LayoutIds
				.gift_popup_num_list_item, parent));
	}
}
