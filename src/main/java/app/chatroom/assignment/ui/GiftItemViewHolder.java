/*
 * Binds a Profile onto a gift tile whose width is fixed to a third of the screen minus spacing.
 * The constructor sets that width and wraps ViewBindingFactory in a Lazy; getBinding returns the
 * GiftItemBinding it produces. attachItem fills the texts, a Glide-loaded icon, two level labels
 * and the selected state from the profile's fields. The visibility of the separator, both level
 * labels and the bottom container depends on whether rank, score and total are positive.
 */
package app.chatroom.assignment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.video.live.ui.widgets.LevelLabelView;

import app.chatroom.assignment.R;
import app.chatroom.assignment.databinding.GiftItemBinding;
import app.room.model.Profile;
import app.util3.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftItemViewHolder extends ItemViewHolder {

    /**
     * Builds the binding by looking up ten required children one by one. Each lookup runs only
     * after the previous one succeeded, and id always holds the id of the last lookup attempted.
     */
    private static final class ViewBindingFactory extends Lambda<GiftItemBinding> implements Function0<GiftItemBinding> {
         private final View itemView;
         ViewBindingFactory(View itemView) {

             super(0);
             this.itemView = itemView;
         }

        public final GiftItemBinding invoke() {
            View rootView = this.itemView;
            // The root itself must be a LinearLayout; any other root type throws
            // ClassCastException before any child is searched.
            LinearLayout rootLayout = (LinearLayout)rootView;
            int id = R.id.type_bottom_container;
            LinearLayout bottomContainer = rootView.findViewById(id);
            if(bottomContainer != null) {
                id = R.id.type_level_max;
                LevelLabelView maxLevelView = rootView.findViewById(id);
                if(maxLevelView != null) {
                    id = R.id.type_level_min;
                    LevelLabelView minLevelView = rootView.findViewById(id);
                    if(minLevelView != null) {
                        id = R.id.type_level_separator;
                        TextView separatorView = rootView.findViewById(id);
                        if(separatorView != null) {
                            id = R.id.type_level_title;
                            TextView levelTitleView = rootView.findViewById(id);
                            if(levelTitleView != null) {
                                id = R.id.type_num;
                                TextView numView = rootView.findViewById(id);
                                if(numView != null) {
                                    id = R.id.type_reward_icon;
                                    ImageView rewardIcon = rootView.findViewById(id);
                                    if(rewardIcon != null) {
                                        id = R.id.type_reward_num;
                                        TextView rewardNumView = rootView.findViewById(id);
                                        if(rewardNumView != null) {
                                            id = R.id.type_reward_title;
                                            TextView rewardTitleView = rootView.findViewById(id);
                                            if(rewardTitleView != null) {
                                                id = R.id.type_title;
                                                TextView titleView = rootView.findViewById(id);
                                                if(titleView != null) {
                                                    // The root is passed twice: once as the binding's
                                                    // root and once as rootLayout, which attachItem
                                                    // later marks as selected.
                                                    return new GiftItemBinding((LinearLayout)rootView, rootLayout, bottomContainer, maxLevelView, minLevelView, separatorView, levelTitleView, numView, rewardIcon, rewardNumView, rewardTitleView, titleView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup returned null. Because id was updated before that lookup,
            // the message names the missing view; for example, a layout lacking type_level_min
            // reports that id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    }

    public final Lazy binding;
    /**
     * The cast comes before the null check, which is harmless for null; a non-Profile item throws
     * ClassCastException. pos is not read.
     */
    @Override
    public void attachItem(Object item, int pos) {
        Profile profile = (Profile)item;
        if(item != null) {
            this.getBinding().titleView.setText(profile.avatar);
            this.getBinding().numView.setText((CharSequence)String.valueOf(profile.duration));
            this.getBinding().levelTitleView.setText((CharSequence)profile.nickname);
            this.getBinding().rewardTitleView.setText((CharSequence)profile.tag);
            // country is loaded as the reward icon; if the Glide load fails, the default gift
            // drawable is shown instead.
            Glide.with(this.itemView)
                .load(profile.country)
                .error(R.drawable.alaska_icon_gift_default)
                .into(this.getBinding().rewardIconView);
            this.getBinding().rewardNumView.setText((CharSequence)String.valueOf(profile.total));
            TextView separatorView = this.getBinding().separatorView;
            int separatorVisibility;
            // The separator shows only when both rank and score are positive.
            if(profile.rank > 0 && profile.score > 0) {
                separatorVisibility = View.VISIBLE;
            } else {
                separatorVisibility = View.GONE;
            }

            separatorView.setVisibility(separatorVisibility);
            // With rank 3 and score 0, the separator is GONE, the min label is set up with level 3
            // and the max label is hidden. A zero or negative value hides its label.
            if(profile.rank > 0) {
                this.getBinding().levelMinView.setupWithLevel(true, profile.rank);
            } else {
                this.getBinding().levelMinView.setVisibility(View.GONE);
            }

            if(profile.score > 0) {
                this.getBinding().levelMaxView.setupWithLevel(true, profile.score);
            } else {
                this.getBinding().levelMaxView.setVisibility(View.GONE);
            }

            // The bottom container appears only for a positive total, and then its selected state
            // follows muted.
            if(profile.total > 0) {
                this.getBinding().bottomContainer.setVisibility(View.VISIBLE);
                this.getBinding().bottomContainer.setSelected(profile.muted);
            } else {
                this.getBinding().bottomContainer.setVisibility(View.GONE);
            }

            // setSelected sets the selected state that state-list resources can react to. muted is
            // applied on every bind, so a recycled tile is reset.
            this.getBinding().rootLayout.setSelected(profile.muted);
            this.getBinding().rewardNumView.setSelected(profile.muted);
        }

    }

    /**
     * Every access goes through the Lazy, so the first call runs ViewBindingFactory and throws if
     * a required child is missing.
     */
    public final GiftItemBinding getBinding() {
        return (GiftItemBinding)this.binding.getValue();
    }
    public GiftItemViewHolder(View itemView) {
        super(itemView);

        this.binding = AppUtils.lazyValue((Function0)(new ViewBindingFactory(itemView)));
        // Three items share the screen width minus 45dp of spacing
        int availableWidth = DeviceInfo.getScreenWidth() - app.parser.AppUtils.dpToPx(45.0F);
        // Requires itemView to have layout params already. Example: on a 1080px screen where 45dp
        // is 135px, floor(945 / 3) = 315px.
        itemView.getLayoutParams().width = (int)Math.floor(availableWidth * 1.0 / 3);
    }
}
