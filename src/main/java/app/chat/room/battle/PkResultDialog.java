/*
 * Shows the outcome of a PK: a winner title image, the red and blue scores, and one row per user.
 * Each row holds the user's avatar, name and a star count. The constructor stores the scores and a
 * copy of the user list in fields. initView reads those fields to fill the layout named by
 * getLayoutId and wires the close icon to dismiss the dialog.
 */
package app.chat.room.battle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
public class PkResultDialog extends BaseDialog3 {
    public int redScore;
    public int blueScore;
    public List<User> users;

    public PkResultDialog(Context context, List<User> users, int redScore, int blueScore) {
        super(context);
        // Copies the caller's list, so later changes to that list do not alter the rows. A null
        // list makes addAll throw NullPointerException.
        this.users = new ArrayList<>();
        this.redScore = redScore;
        this.blueScore = blueScore;
        this.users.addAll(users);
        // Touches outside the dialog do not close it; the close icon wired in initView dismisses
        // it.
        setCanceledOnTouchOutside(false);
    }

    @Override // d.a.l1.dialog.BaseDialog3
    public int getLayoutId() {
        return LayoutIds.dialog_pk_result;
    }

    @Override // d.a.l1.dialog.BaseDialog3
    public void initView() {
        ImageView imageTitleView = (ImageView) findViewById(ViewIds.iv_pk_winner_title);
        Glide.with(getContext()).load(DrawableIds.ic_pk_winner_title).into(imageTitleView);
        TextView tvRedTextView = (TextView) findViewById(ViewIds.tv_red_text);
        TextView tvBlueTextView = (TextView) findViewById(ViewIds.tv_blue_text);
        tvRedTextView.setText(String.valueOf(this.redScore));
        tvBlueTextView.setText(String.valueOf(this.blueScore));
        LinearLayout contentLayout = (LinearLayout) findViewById(ViewIds.content_layout);
        // Rows follow list order. An empty list adds no rows, but the title and scores are still
        // shown.
        for (User user : this.users) {
            // Inflated against the container with attachToRoot false, so the row picks up the
            // container's layout params but is attached only by the addView call below.
            View childView = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_pk_result_item, contentLayout, false);
            CircleImageView avatarView = (CircleImageView) childView.findViewById(ViewIds.iv_winner_avatar);
            TextView nameView = (TextView) childView.findViewById(ViewIds.iv_winner_name);
            Glide.with(getContext()).load(user.avatar).into(avatarView);
            nameView.setText(user.name);
            TextView starCountView = (TextView) childView.findViewById(ViewIds.tv_winner_star_count);
            // The star count is the status field of the user's ChatUserExtra, turned into text
            // with String.valueOf.
            starCountView.setText(String.valueOf(user.getParcelable(ChatUserExtra.class).status));
            contentLayout.addView(childView);
        }
        findViewById(ViewIds.iv_pk_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Goes through AppUtils.dismissDialog, the same helper the stop-PK dialogs use to
                // close.
                AppUtils.dismissDialog(PkResultDialog.this);
            }
        });
    }
}
