/*
 * Recycler adapter for level reward rows built from SortedItem entries. Each row loads label as an
 * image with Glide and renders priority as a level. It shows tag as the count text, or text built
 * by getRewardName when tag is empty.
 */
package app.user.profile.level;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.ui.widgets.CircleImageView;

import app.model.SortedItem;
import app.parser.AppUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.user.Ids;
import app.user.Layouts;
import app.user.StringResources;

import java.util.Locale;

public class LevelRewardAdapter extends ItemAdapter {

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new LevelRewardViewHolder(inflate(Layouts.user_core_item_level_rewards, parent));
	}

	public static class LevelRewardViewHolder extends ItemViewHolder {

		public ImageView avatarView;
		public TextView levelView;
		public TextView countView;

		public LevelRewardViewHolder(View view) {
			super(view);
			CircleImageView userAvatar = (CircleImageView) findView(Ids.level_item_user_avatar);
			avatarView = (ImageView) findView(Ids.level_item_reward_pic);
			levelView = (TextView) findView(Ids.level_item_level);
			countView = (TextView) findView(Ids.level_item_count);
		}

		@Override
		public void attachItem(Object item, int position) {
			SortedItem entry = (SortedItem) item;
			// The base class binds the item before the row's own views are filled.
			super.attachItem(entry, position);
			Glide.with(getContext()).load(entry.label).into(avatarView);
			AppUtils.setLevelView(levelView, entry.priority);
			countView.setText(!TextUtils.isEmpty(entry.tag) ? entry.tag : getRewardName(entry));
		}

		/**
		 * Builds "x " followed by weight when weight is positive, or else the level_dayas string
		 * formatted with score when score is positive. If neither is positive the text is just "x
		 * ". For example, weight 3 gives "x 3", while weight 0 with score 7 formats 7 into the
		 * resource string.
		 */
		private String getRewardName(SortedItem item) {
			StringBuilder builder = new StringBuilder();
			builder.append("x ");
			if (item.weight > 0) {
				builder.append(item.weight);
			} else if (item.score > 0) {
				Context context = AppUtils.getAppContext();
				// Locale.US fixes the locale used to apply the format, whatever the device
				// setting.
				builder.append(String.format(Locale.US, context.getString(StringResources.level_dayas), item.score));
			}
			return builder.toString();
		}
	}
}
