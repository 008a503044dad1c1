package d.a.p.itembinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

/**
 * Field names differ from the constructor's parameter names; the assignments below give the real
 * mapping.
 */
public final class SelectableLevelItemBinding implements ViewBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final LevelLabelView levelLabel;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final CircleImageView avatar;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final TextView name;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final TextView shareItemAge;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final ViewGroup shareItemGenderWrapper;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final LevelLabelView shareItemLevel;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final ImageView shareItemUserGender;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final CheckBox shareSelected;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final View shareUserAvatar;

   /** Looked up by its id under the root; null when the layout has no such view. */
   public final TextView shareUserName;

   @Override
   @NonNull
   public View getRoot() {
      return this.root;
   }

   /**
    * Of nine views only eight are kept: the chatMessageRcyView layout is accepted and not stored.
    * Root is both the first argument and getRoot().
    */
   public SelectableLevelItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout chatMessageRcyView, @NonNull TextView chatTabTipTextView, @NonNull LinearLayout chatOperateLayout, @NonNull LevelLabelView chatOperateIcon, @NonNull ImageView chatHistoryIcon, @NonNull CheckBox chatHistoryTipView, @NonNull CircleImageView chatHistoryIconNewFlag, @NonNull TextView chatHistoryName) {
      this.root = root;
      this.name = chatTabTipTextView;
      this.container = chatOperateLayout;
      this.levelLabel = chatOperateIcon;
      this.icon = chatHistoryIcon;
      this.checkBox = chatHistoryTipView;
      this.avatar = chatHistoryIconNewFlag;
      this.subtitle = chatHistoryName;
      this.shareItemAge = root.findViewById(R.id.share_item_age);
      this.shareItemGenderWrapper = root.findViewById(R.id.share_item_gender_wrapper);
      this.shareItemLevel = root.findViewById(R.id.share_item_level);
      this.shareItemUserGender = root.findViewById(R.id.share_item_user_gender);
      this.shareSelected = root.findViewById(R.id.share_selected);
      this.shareUserAvatar = root.findViewById(R.id.share_user_avatar);
      this.shareUserName = root.findViewById(R.id.share_user_name);
   }
}
