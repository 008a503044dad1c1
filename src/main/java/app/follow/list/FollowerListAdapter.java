package app.follow.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.VipBadgeHolder;
import app.chat.ColorRes2;
import app.chat.LayoutIds;
import chat.room.effect.TextColorHelper;
import app.follow.widget.FollowerAdapter;

import com.brivotec.domain.PropsInfo;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

/**
 * Supplies the follower list with view holders that, after the base holder's binding, color the
 * user's name from their props and show their badge on the avatar. onCreateViewHolder inflates the
 * follower item layout and hands the adapter's pageSource to each new holder.
 */
public class FollowerListAdapter extends FollowerAdapter {

  public static class FollowerViewHolder extends app.follow.widget.FollowerViewHolder {
    public final VipBadgeHolder avatar;

    @Override
    public void attachItem(User item, int position) {
      // Base binding runs first, so the name color set below is applied after anything the base
      // does to nameView.
      super.attachItem(item, position);
      // Precondition: each User must carry a ChatUserExtra whose props are non-null, since both
      // are dereferenced without a check.
      ChatUserExtra userExtra = item.getParcelable(ChatUserExtra.class);
      PropsInfo props = userExtra.getProps();
      TextColorHelper.INSTANCE.setTextColors(nameView, props.nameColor, ColorRes2.color_333333);
      avatar.showBadge(props.badge);
    }

    public FollowerViewHolder(View itemView, String pageSource) {
      super(itemView, pageSource);
      // Wraps the same item view, so the badge is shown inside the row the base holder binds.
      this.avatar = new VipBadgeHolder(itemView);
    }

  }


  @NonNull
  @Override
  public app.follow.widget.FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new FollowerViewHolder(inflate(LayoutIds.user_core_follower_item_layout, parent), pageSource);
  }
}
