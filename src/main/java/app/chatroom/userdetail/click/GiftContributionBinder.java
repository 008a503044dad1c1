/*
 * Fills the dialog's received-gift and contributed texts from the coin stats cache in
 * GiftCoinStatsCallback once the coins for this callback's key are loaded.
 */
package app.chatroom.userdetail.click;

import app.chat.StringResources;
import app.gift.history.GiftCoinStatsCallback;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

public class GiftContributionBinder extends GiftCoinStatsCallback {
    public final UserDetailDialog dialog;

    public GiftContributionBinder(UserDetailDialog dialog, String roomId) {
        super(roomId);
        this.dialog = dialog;
    }

    @Override
    public void onCoinsLoaded() {
        // A missing cache entry formats both texts with -1; an entry with receivedCoin 500 and
        // sendCoin 20 shows 500 and 20.
        this.dialog.binding.receivedGiftView.setText(this.dialog.formatCount(StringResources.received_gift, GiftCoinStatsCallback.cache.get(this.key) != null ? GiftCoinStatsCallback.cache.get(this.key).receivedCoin : -1L));
        this.dialog.binding.contributedView.setText(this.dialog.formatCount(StringResources.contributed, GiftCoinStatsCallback.cache.get(this.key) != null ? GiftCoinStatsCallback.cache.get(this.key).sendCoin : -1L));
    }
}
