/*
 * Binds a ranked user row in the reward list. The rank is padded to four digits, and the avatar
 * loads through Glide with a position-based thumbnail. The name, online status, coin info and
 * level label come from the item. Each child view is found through a finder class held in a Lazy,
 * so the lookup waits until the view is first used.
 */
package app.home.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.call.signal.UserViewBinder;
import d.y.a.h.widget.FaceScanCallback;
import app.live.network.GiftRepository;
import app.model2.MatchStats;
import app.model2.RankedUser;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import app.widget.adapter.ItemLayout;

import java.text.DecimalFormat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Lazy;
public final class RewardViewHolder extends ItemViewHolder implements FaceScanCallback {
    /**
     * Static, so all holders share one formatter.
     */
    public static final Lazy<DecimalFormat> DECIMAL_FORMAT = AppUtils.lazyValue(DecimalFormatFactory.INSTANCE);
    public final Lazy avatarView = AppUtils.lazyValue(new RewardAvatarFinder(this.itemView));
    public final Lazy contentText = AppUtils.lazyValue(new RewardContentFinder(this.itemView));
    public final Lazy levelLabelView = AppUtils.lazyValue(new LevelLabelFinder(this.itemView));
    public final Lazy numberText = AppUtils.lazyValue(new NumberTextFinder(this.itemView));
    public final Lazy onlineIconView = AppUtils.lazyValue(new OnlineIconFinder(this.itemView));
    public final Lazy sayHiView = AppUtils.lazyValue(new SayHiImageFinder(this.itemView));
    public final Lazy userNameText = AppUtils.lazyValue(new UserNameFinder(this.itemView));

    @ItemLayout(R.layout.item_reward)
    public RewardViewHolder(View itemView) {
        super(itemView);
    }

    @Override // app.ui.holder.ItemViewHolder
    public void attachItem(Object value, int position) {
        RankedUser item = (RankedUser) value;
        if (item != null) {
            TextView number = (TextView) this.numberText.getValue();
            int rank = item.position;
            // Negative ranks show as 0000, and rank 7 shows as 0007.
            if (rank < 0) {
                rank = 0;
            }
            String format = DECIMAL_FORMAT.getValue().format(Integer.valueOf(rank));
            number.setText(format);
            User user = item.user;
            if (user != null) {
                // The thumbnail request is picked by this holder's position, not by the user, and
                // Glide shows it while the avatar loads.
                String imageUrl = GiftRepository.getImageUrl(getPosition());
                ((RequestBuilder) Glide.with(getContext()).load(user.avatar).thumbnail(Glide.with(getContext()).load(imageUrl)).centerCrop()).into((CircleImageView) this.avatarView.getValue());
                ((TextView) this.userNameText.getValue()).setText(user.name);
                UserViewBinder.bindOnlineStatus(user, (TextView) this.onlineIconView.getValue());
            }
            MatchStats stats = item.stats;
            // Losses are the first format argument and wins the second. Without stats, the content
            // text keeps its previous value, which a recycled row may still show. The level label
            // is bound afterwards even when the user is null.
            if (stats != null) {
                ((TextView) this.contentText.getValue()).setText(getContext().getString(R.string.reward_coins_info, Integer.valueOf(stats.losses), Integer.valueOf(stats.wins)));
            }
            ((LevelLabelView) this.levelLabelView.getValue()).bindUser(item.user);
        }
    }

    @Override // d.y.a.h.widget.FaceScanCallback
    public void onScanFinished() {
        // Rebinds the online icon with a null user once a scan finishes.
        UserViewBinder.bindOnlineStatus(null, (TextView) this.onlineIconView.getValue());
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The say-hi image gets the same listener as the row, so tapping either one reaches the
        // same handler.
        super.setOnClickListener(listener);
        ((ImageView) this.sayHiView.getValue()).setOnClickListener(listener);
    }
}
