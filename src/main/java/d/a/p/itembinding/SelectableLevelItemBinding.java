package d.a.p.itembinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;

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
   }
}
