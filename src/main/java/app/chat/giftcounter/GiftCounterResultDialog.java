/*
 * Shows a centered list of users, each with an avatar, a name and a per-user value, as the base
 * for the gift counter result dialogs. The constructor fills the adapter before any view exists.
 * initView then inflates an optional header through createHeader, lets setupTitle adjust the
 * title, and attaches the list with a layout manager that gives each row a fixed height.
 * Subclasses supply the header and the title by overriding those two hooks. They read totalValue,
 * timeSpent and user, which the hooks consume while initView runs.
 */
package app.chat.giftcounter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;
import app.widget.adapter.MultiTypeAdapter;

import java.util.List;

import com.bumptech.glide.Glide;
public class GiftCounterResultDialog extends BaseDialog3 {

    /**
     * Subclass headers read these fields. This class never assigns them, so they stay 0 or null
     * unless a caller sets them.
     */
    public int totalValue;
    public long timeSpent;
    public FrameLayout headerLayout;
    public LinearLayout titleLayout;
    public TextView titleView;
    public RecyclerView resultList;
    public ResultAdapter adapter;
    public User user;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_gift_counter_result;
    }

    @Override
    public void initView() {
        this.headerLayout = (FrameLayout) this.findViewById(ViewIds.ll_header_layout);
        // createHeader returns null here, so the header area stays empty unless a subclass
        // supplies a view.
        View header = this.createHeader(LayoutInflater.from(this.getContext()), this.headerLayout);
        if (header != null) {
            this.headerLayout.addView(header);
        }
        this.titleLayout = (LinearLayout) this.findViewById(ViewIds.ll_title_layout);
        this.titleView = (TextView) this.findViewById(ViewIds.tv_title);
        // This runs after the title views are found, because subclasses change titleView or
        // titleLayout in this hook.
        this.setupTitle();
        this.resultList = (RecyclerView) this.findViewById(ViewIds.rv_result_list);
        this.resultList.setLayoutManager(new CounterResultLayoutManager(this, this.getContext()));
        this.resultList.setAdapter(this.adapter);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        int width = DeviceInfo.getScreenWidth();
        // Screen width minus 60dp with wrap-content height, e.g. 1080px at density 3 gives
        // 900px. The gravity centers it.
        window.setLayout(width - AppUtils.dpToPx(60), WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public View createHeader(LayoutInflater inflater, FrameLayout layout) {
        return null;
    }

    public void setupTitle() {

    }

    public GiftCounterResultDialog(Context context, List<User> users) {
        super(context);
        // Users are added here, before initView, so the adapter already holds them when it is
        // attached to the list. A null list leaves it empty.
        this.adapter = new ResultAdapter();
        if (users != null) {
            this.adapter.addAll(users);
        }
    }


    public static class ResultViewHolder extends ItemViewHolder<User> {

        public CircleImageView avatarView;
        public TextView nameView;
        public TextView valueView;


        @Override
        public void attachItem(User user, int position) {
            super.attachItem(user, position);
            Glide.with(this.getContext()).load(user.avatar).into(this.avatarView);
            this.nameView.setText(user.name);
            // The value shown is the status of the user's ChatUserExtra parcelable, printed as a
            // decimal.
            this.valueView.setText(String.valueOf(user.getParcelable(ChatUserExtra.class).status));
        }


        public ResultViewHolder(View view) {
            super(view);
            this.avatarView = (CircleImageView) this.findView(ViewIds.iv_user_avatar);
            this.nameView = (TextView) this.findView(ViewIds.tv_user_name);
            this.valueView = (TextView) this.findView(ViewIds.tv_gift_count_value);
        }
    }

    public static class ResultAdapter extends MultiTypeAdapter<User, ResultViewHolder> {

        public ResultAdapter() {
            this.addTypeWithLayout(0, LayoutIds.item_gift_counter_result, ResultViewHolder.class);
        }
    }
}
