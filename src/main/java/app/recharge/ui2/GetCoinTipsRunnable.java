/*
 * Shows the coin guide dialog at most once, highlighting the list item at the given adapter
 * position in the coin fragment's recycler view.
 */
package app.recharge.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.recharge.RechargeCoinFragment;

import app.chat.config3.ChatConfig;

public final class GetCoinTipsRunnable implements Runnable {
  public final RechargeCoinFragment fragment;
  public final int position;

  @Override
  public final void run() {
    RechargeCoinFragment rechargeCoinFragment = this.fragment;
    int i = this.position;
    // This returns null when the item is not laid out. In that case nothing happens and the flag
    // stays unset, so a later run can still show the guide.
    RecyclerView.ViewHolder findViewHolderForAdapterPosition = rechargeCoinFragment.recyclerView.findViewHolderForAdapterPosition(i);
    // The guide is shown only once
    if (findViewHolderForAdapterPosition != null && !ChatConfig.getInstance().getBoolean("get_coin_tips", false)) {
      // The flag is saved before the dialog opens, so the guide is not offered again even if the
      // dialog closes itself for lack of a snapshot.
      ChatConfig.getInstance().putBoolean("get_coin_tips", true);
      new CoinGuideDialog(rechargeCoinFragment.getActivity(), findViewHolderForAdapterPosition.itemView).show();
    }
  }

  public GetCoinTipsRunnable(RechargeCoinFragment rechargeCoinFragment, int i) {
    this.fragment = rechargeCoinFragment;
    this.position = i;
  }
}
