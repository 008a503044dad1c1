/*
 * Binds one User to a following-list row. On first use, a lazy binding finds seven child views in
 * a fixed order and wraps them with the row, which must be a LinearLayout. attachItem loads the
 * avatar with Glide, sets the name text, and passes the other views to the level label and
 * UserViewBinder for gender, age and the action button. setOnClickListener also gives the listener
 * to the following_action_button view.
 */
package app.live.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.call.signal.UserViewBinder;
import app.ui.binding3.LiveUserItemBinding;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class FollowingUserViewHolder extends ItemViewHolder {

    /**
     * id is updated before every findViewById, so when a lookup returns null the exception below
     * reports that lookup's id; the first missing view stops the search.
     */
    public final Lazy binding = AppUtils.lazyValue(() -> {
        View view = this.itemView;

        int id = R.id.follow_item_age;
        TextView ageText = view.findViewById(id);

        if (ageText != null) {
            id = R.id.follow_item_gender_wrapper;
            LinearLayout contentLayout = view.findViewById(id);

            if (contentLayout != null) {
                id = R.id.follow_item_level;
                LevelLabelView levelLabel = view.findViewById(id);

                if (levelLabel != null) {
                    id = R.id.follow_item_user_gender;
                    ImageView genderIcon = view.findViewById(id);

                    if (genderIcon != null) {
                        id = R.id.follow_user_avatar;
                        CircleImageView avatarImage = view.findViewById(id);

                        if (avatarImage != null) {
                            id = R.id.follow_user_name;
                            TextView titleView = view.findViewById(id);

                            if (titleView != null) {
                                id = R.id.following_action_button;

                                TextView nameText = view.findViewById(id);
                                if (nameText != null) {
                                    // This cast throws ClassCastException unless the row's root is
                                    // a LinearLayout. The same root fills both the root and
                                    // container slots of the binding.
                                    LinearLayout containerView = (LinearLayout) view;

                                    return new LiveUserItemBinding(containerView, ageText, contentLayout, levelLabel, genderIcon, avatarImage, titleView, nameText, containerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the numeric id is turned into its resource name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    });

    @Override
    public void attachItem(Object object, int i) {
        User user = (User) object;
        // The first access here or in setOnClickListener runs the lookups, so a layout missing a
        // view fails at that point, not in the constructor.
        LiveUserItemBinding binding = (LiveUserItemBinding) this.binding.getValue();

        // For a null item nothing in the row is touched.
        if (user != null) {
            // The default avatar is shown while the image loads and if the load fails. Loading
            // through the application context binds the request to the app, not to this row's
            // screen.
            Glide.with(AppUtils.getAppContext()).load(user.avatar).placeholder(R.drawable.alaska_icon_avatar_default).error(R.drawable.alaska_icon_avatar_default).into(binding.avatarImage);
            // ageText holds the follow_user_name view (the binding's slots are named the other way round).
            binding.ageText.setText(user.name);
            binding.levelLabel.bindUser(user);
            UserViewBinder.bindGender(user, binding.genderIcon, binding.contentLayout);
            // The follow_item_age view goes to bindAge, and the following_action_button view goes
            // to bindFollowButton.
            UserViewBinder.bindAge(user, binding.titleView);
            UserViewBinder.bindFollowButton(user, binding.nameText);
        }
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        LiveUserItemBinding itemBinding = (LiveUserItemBinding) this.binding.getValue();

        // The listener is also set on the following_action_button view, in addition to whatever
        // ItemViewHolder does with it.
        itemBinding.nameText.setOnClickListener(listener);
    }

    public FollowingUserViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
