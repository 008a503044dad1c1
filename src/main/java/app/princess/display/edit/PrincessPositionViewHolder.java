/*
 * Binds one LoverDisplayPosition to a row of the edit grid, showing exactly one of three areas:
 * locked, filled user, or empty add slot. The area is chosen from the pinned and visible flags.
 * The click listener given to the holder is also attached to the add and user areas, so
 * PositionClickListener can tell them apart by view id.
 */
package app.princess.display.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.video.mini.R;

import app.ui.holder.ItemViewHolder;
import app.call.signal.UserViewBinder;
import app.parser.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class PrincessPositionViewHolder extends ItemViewHolder {
    public final View addWrapper = findView(R.id.add_wrapper);
    public final ImageView avatarView = ((ImageView) findView(R.id.princess_avatar));
    public final View lockedWrapper = findView(R.id.locked_wrapper);
    public final TextView levelText = ((TextView) findView(R.id.princess_level));
    public final TextView nameText = ((TextView) findView(R.id.princess_name));
    public final TextView titleText = ((TextView) findView(R.id.title_text));
    public final View userWrapper = findView(R.id.user_wrapper);

    @Override
    public void attachItem(Object obj, int j) {
        LoverDisplayPosition position = (LoverDisplayPosition) obj;
        super.attachItem(position, j);
        // An unpinned position shows the locked area with its caption whatever visible says;
        // visible is only checked for pinned positions.
        if (!position.pinned) {
            // Every branch sets all three wrappers, because a recycled
            // holder keeps whatever state it showed last.
            this.lockedWrapper.setVisibility(View.VISIBLE);
            this.userWrapper.setVisibility(View.GONE);
            this.addWrapper.setVisibility(View.GONE);
            this.titleText.setText(position.caption);
        } else if (position.visible) {
            this.userWrapper.setVisibility(View.VISIBLE);
            this.lockedWrapper.setVisibility(View.GONE);
            this.addWrapper.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.avatarView).load(position.user.avatar).placeholder(R.drawable.alaska_icon_avatar_default)).error(R.drawable.alaska_icon_avatar_default)).into(this.avatarView);
            this.nameText.setText(position.user.name);
            UserViewBinder.bindPrincessLevel(AppUtils.getIntTag(position.user, "lover_level"), this.levelText);
        } else {
            this.addWrapper.setVisibility(View.VISIBLE);
            this.userWrapper.setVisibility(View.GONE);
            this.lockedWrapper.setVisibility(View.GONE);
        }
    }

    public PrincessPositionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        this.addWrapper.setOnClickListener(onClickListener);
        this.userWrapper.setOnClickListener(onClickListener);
    }
}
