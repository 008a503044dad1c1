/*
 * Tip dialog about fetching crystal rewards, with two modes. showWithReward stores an item and a
 * listener for the force-fetch button, whose ForceFetchClickListener hands the item back.
 * showForceFetch sets forceMode, which switches the title to the limit message and hides that
 * button. Both titles are formatted with the configured limit.
 */
package app.chat.task.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.chat.config2.DynamicChatConfig;
import app.chat.LayoutIds;
import app.chat.room.R;
import app.chat.StringResources;
import app.chat.StyleRes;
import d.a.l1.dialog.BaseDialog3;

import java.util.Locale;

public class ForceFetchRewardDialog<T> extends BaseDialog3 {

    public interface ForceFetchListener<T extends Object> {
        void onForceFetchReward(T item);
    }

    public T pendingItem;
    public ForceFetchListener<T> listener;
    public boolean forceMode;

    public ForceFetchRewardDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public void initView() {
        TextView titleView = (TextView) findViewById(R.id.title);
        TextView yesView = (TextView) findViewById(R.id.tv_yes);
        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        // forceMode picks the limit-reached message; otherwise the cannot-fetch message is used.
        int titleRes = forceMode ? StringResources.fetch_crystal_limit_up : StringResources.check_in_cant_fetch_reward;
        String title = getContext().getResources().getString(titleRes);
        // The limit comes from dynamic config under fetch_crystal_limit_up, and is 1500 when
        // unset.
        int limit = DynamicChatConfig.getInstance().getInt("fetch_crystal_limit_up", 1500);
        // Locale.US keeps the number in ASCII digits whatever the device locale; a title with no
        // format specifier ignores the argument.
        titleView.setText(String.format(Locale.US, title, Integer.valueOf(limit)));
        yesView.setText(StringResources.dont_fetch_crystal);
        yesView.setOnClickListener(new DismissClickListener(this));
        // 上限提示时不提供强制领取按钮
        cancelView.setVisibility(forceMode ? View.GONE : View.VISIBLE);
        cancelView.setText(StringResources.force_fetch_crystal);
        cancelView.setOnClickListener(new ForceFetchClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_general_tips_layout;
    }

    /**
     * The item and listener are read only when the force-fetch button is clicked, so whatever was
     * stored last is what gets delivered.
     */
    public void showWithReward(T item, ForceFetchListener<T> listener) {
        this.pendingItem = item;
        this.listener = listener;
        super.show();
    }

    public void showForceFetch() {
        forceMode = true;
        super.show();
    }
}
