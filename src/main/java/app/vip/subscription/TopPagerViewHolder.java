/*
 * Binds one page of the VIP top banner. Each page's data is a drawable id in CounterHolder.count.
 * The VIP badge id turns the page into the current user's card, with avatar, name and both wing
 * images. Any other id is loaded as the page image through Glide. Both branches set the visibility
 * of every view they toggle, so a recycled holder keeps nothing from the page it showed before.
 */
package app.vip.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.model2.CounterHolder;
import app.ui.holder.ItemViewHolder;
import app.user.UserSession;

import com.bumptech.glide.Glide;
public class TopPagerViewHolder extends ItemViewHolder {
    public ImageView topImage;
    public View userCard;
    public ImageView avatar;
    public TextView nameView;
    public ImageView leftWing;
    public ImageView rightWing;

    public TopPagerViewHolder(View itemView) {
        super(itemView);
        this.topImage = (ImageView) this.findView(R.id.vip_top_item_image);
        RelativeLayout viewWrapper = (RelativeLayout) this.findView(R.id.view_top_wrapper);
        this.userCard = this.findView(R.id.vip_user_card);
        this.avatar = (ImageView) this.findView(R.id.card_user_avatar);
        this.nameView = (TextView) this.findView(R.id.user_name_tv);
        this.leftWing = (ImageView) this.findView(R.id.vip_user_left_wing);
        this.rightWing = (ImageView) this.findView(R.id.vip_user_right_wing);
    }

    @Override
    public void attachItem(Object data, int position) {
        // The cast requires every banner item to be a CounterHolder.
        CounterHolder counterHolder = (CounterHolder) data;
        this.bind(counterHolder);
    }

    public void bind(CounterHolder counterHolder) {
        int resId = counterHolder.count;

        // the VIP badge page shows the current user's card instead of an image
        if (resId == R.drawable.alaska_badge_vip) {
            this.topImage.setVisibility(View.GONE);
            this.userCard.setVisibility(View.VISIBLE);
            User currentUser = UserSession.INSTANCE.getCurrentUser();
            // Avatar and name are read from the session on each bind, so a changed profile shows
            // the next time the page binds.
            Glide.with(this.getContext()).load(currentUser.avatar).into(this.avatar);
            this.nameView.setText(currentUser.name);

            this.leftWing.setVisibility(View.VISIBLE);
            this.rightWing.setVisibility(View.VISIBLE);

        } else {
            this.leftWing.setVisibility(View.GONE);
            this.rightWing.setVisibility(View.GONE);
            this.topImage.setVisibility(View.VISIBLE);
            this.userCard.setVisibility(View.GONE);
            // The drawable id itself is the image to load.
            Glide.with(this.getContext()).load(counterHolder.count).into(this.topImage);
        }
    }

}
