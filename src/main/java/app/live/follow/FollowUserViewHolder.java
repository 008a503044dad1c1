/*
 * Binds one User to a follow-list row. The binding is built lazily on first use: seven child views
 * are looked up in the row and wrapped together with the row itself, which must be a LinearLayout.
 * attachItem loads the avatar with Glide, sets the name text, and passes the remaining views to
 * the level view and UserViewBinder. setOnClickListener also hands the listener to the
 * followers_action_button view.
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
import app.ui.binding3.UserLevelBinding;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
public final class FollowUserViewHolder extends ItemViewHolder {

    /**
     * The lookups run in a fixed order and stop at the first missing view. id is reassigned before
     * each lookup, so the exception below names the id that failed.
     */
    public final Lazy binding = AppUtils.lazyValue(() -> {
        View view = this.itemView;
        int id;

        id = R.id.follow_item_age;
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

                            TextView nameText = view.findViewById(id);
                            if (nameText != null) {
                                id = R.id.followers_action_button;

                                TextView countryText = view.findViewById(id);
                                if (countryText != null) {

                                    // This cast throws ClassCastException if the row's root is not
                                    // a LinearLayout. The root is passed twice, as the binding's
                                    // root and as its container.
                                    LinearLayout containerView = (LinearLayout) view;

                                    return new UserLevelBinding(containerView, ageText, contentLayout, levelLabel, genderIcon, avatarImage, nameText, countryText, containerView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the last id into a
        // readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    });

    @Override
    public void attachItem(Object object, int i) {
        User user = (User) object;
        // The first access, here or in setOnClickListener, triggers the lookups, so a missing view
        // fails on the first bind or listener call rather than in the constructor.
        UserLevelBinding binding = (UserLevelBinding) this.binding.getValue();
        // For a null item nothing in the row is changed.
        if (user != null) {
            // The default avatar shows while the image loads and also when loading fails. Using
            // the application context ties the request to the app's lifetime rather than to the
            // screen.
            Glide.with(AppUtils.getAppContext()).load(user.avatar).placeholder(R.drawable.alaska_icon_avatar_default).error(R.drawable.alaska_icon_avatar_default).into(binding.avatarImage);
            // ageText holds the follow_user_name view (the binding's slots are named the other way round).
            binding.ageText.setText(user.name);
            binding.levelView.bindUser(user);
            UserViewBinder.bindGender(user, binding.badgeIcon, binding.contentPanel);
            // The view found by follow_item_age goes to bindAge, and the one found by
            // followers_action_button goes to bindFollowButton.
            UserViewBinder.bindAge(user, binding.nameText);
            UserViewBinder.bindFollowButton(user, binding.countryText);
        }
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        UserLevelBinding userBinding = (UserLevelBinding) this.binding.getValue();
        // The followers_action_button view gets the same listener, on top of whatever
        // ItemViewHolder does with it, so a tap there reaches the same handler.
        userBinding.countryText.setOnClickListener(listener);
    }

    public FollowUserViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
