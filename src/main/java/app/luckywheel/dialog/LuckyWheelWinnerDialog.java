/*
 * Announces a lucky wheel winner: it loads the background and the winner's avatar with Glide,
 * shows the name and the bonus, then closes itself five seconds after its views are set up.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;

public class LuckyWheelWinnerDialog extends BaseDialog3 {
    /**
     * Must be non-null, because initViews reads the avatar and name from it.
     */
    public final User winner;
    public final int bonus;

    public LuckyWheelWinnerDialog(@NonNull Context context, User winner, int bonus) {
        super(context, StyleRes.no_anim_dialog_style);
        this.winner = winner;
        this.bonus = bonus;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lucky_wheel_winner;
    }

    @Override
    public void initViews() {
        ImageView iv_bg = findViewById(ViewIds.iv_winner_bg);
        ImageView avatarIV = findViewById(ViewIds.iv_user_avatar);
        TextView nameTV = findViewById(ViewIds.tv_user_name);
        TextView bonusTV = findViewById(ViewIds.tv_bonus);
        // Glide uses the application context, so the loads are not bound to this dialog's
        // lifetime.
        Glide.with(AppUtils.getAppContext()).load(DrawableIds.ic_wheel_winner).into(iv_bg);
        Glide.with(AppUtils.getAppContext()).load(winner.avatar).into(avatarIV);
        nameTV.setText(winner.name);
        bonusTV.setText(String.valueOf(bonus));
        // The delayed dismiss is posted on the background image view and runs 5000 ms after
        // initViews.
        iv_bg.postDelayed(this::dismiss, 5000);
    }
}
