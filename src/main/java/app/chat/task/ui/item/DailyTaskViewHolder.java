/*
 * Binds one ChatDailyTaskItem to a row of the daily-task list. The constructor looks up the six
 * views once. attachItem fills them from the item and stores the item and position, which
 * TaskItemClickListener reads at click time. Styling that one branch changes is reset first, so a
 * recycled row does not keep the previous task's look.
 */
package app.chat.task.ui.item;

import app.parser.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.ChatDailyTaskItem;

import app.chat.room.ColorRes;
import app.chat.DrawableIds;
import app.chat.room.R;
import app.chat.StringResources;
import app.ui.holder.ItemViewHolder;
import app.common.util.CommonUtils;

import com.bumptech.glide.Glide;
public class DailyTaskViewHolder extends ItemViewHolder<ChatDailyTaskItem> {
    public final ImageView icon;
    public final TextView descText;
    public final TextView stateText;
    public final ImageView rewardIcon;
    public final TextView rewardCount;
    public final ImageView doubleRewardIcon;

    public int position;
    public ChatDailyTaskItem item;

    /*
     * 绑定 item
     */
    @Override
    public void attachItem(ChatDailyTaskItem item, int position) {

        // A null item returns early and leaves the previous binding and stored item in place.
        if (null == item) {
            return;
        }

        // Item and position are stored before any view work so TaskItemClickListener always sees
        // the latest non-null binding.
        this.item = item;
        this.position = position;
        super.attachItem(item, position);

        // 加载任务图标和奖励图标
        CommonUtils.bindImage(
                Glide.with(AppUtils.getAppContext()).load(item.link),
                this.icon
        ).load(item.subtitle).into(this.rewardIcon);

        // The loads above put item.link into the task icon and item.subtitle into the reward icon;
        // the reward count shows item.type.
        this.rewardCount.setText(String.valueOf(item.type));
        this.descText.setText(item.title);
        this.stateText.setCompoundDrawables(null, null, null, null);

        // A sortOrder above 1 shows the double-reward badge, e.g. 2 shows it and 1 or 0 hides it.
        if (item.sortOrder > 1) {
            this.doubleRewardIcon.setVisibility(View.VISIBLE);
        } else {
            this.doubleRewardIcon.setVisibility(View.GONE);
        }
        // White is reset here because only the last branch turns the text green, and a reused row
        // would otherwise keep it.
        this.stateText.setTextColor(
                AppUtils.getAppContext().getResources().getColor(ColorRes.ui_color_ffffff)
        );

        // required is checked before done, so an item with both flags set shows un_take.
        if (item.required) {
            this.stateText.setText(StringResources.un_take);
            this.stateText.setBackgroundResource(DrawableIds.bg_guide_gradient_green_drak2light);
        } else if (item.done) {
            this.stateText.setText(StringResources.done);
            this.stateText.setBackgroundResource(DrawableIds.bg_task_undone);
        } else {
            this.stateText.setText(StringResources.go_point);
            this.stateText.setTextColor(
                    AppUtils.getAppContext().getResources().getColor(ColorRes.color_29CC96)
            );
            this.stateText.setBackgroundResource(DrawableIds.bg_task_center_to_complete_task);
        }


    }

    public DailyTaskViewHolder(View itemView) {
        super(itemView);
        View view = findView(R.id.img_task_icon);
        this.icon = (ImageView) view;
        view = findView(R.id.tv_task_desc);
        this.descText = (TextView) view;
        view = findView(R.id.tv_task_state);
        this.stateText = (TextView) view;
        view = findView(R.id.img_reward_icon);
        this.rewardIcon = (ImageView) view;
        view = findView(R.id.tv_reward_count);
        this.rewardCount = (TextView) view;
        view = findView(R.id.family_reward_double_iv);
        this.doubleRewardIcon = (ImageView) view;
    }

    /**
     * Callback that TaskItemClickListener invokes with this holder and its current item and
     * position.
     */
    public interface OnTaskClickListener {
        void onClick(DailyTaskViewHolder holder, ChatDailyTaskItem item, int position);
    }
}
