/*
 * Shows the join confirmation for a lucky wheel game, with the join count and the configured win
 * rate filled into the text. Its close, cancel and confirm buttons and the "not remind" row each
 * get a listener that holds this dialog, and those listeners share state through tipsEnabled and
 * listener.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chat.config3.ChatConfig;
import d.a.l1.dialog.BaseDialog3;

public class LuckyWheelJoinDialog extends BaseDialog3 {
    /**
     * Shown only as text in the content string; no range is checked.
     */
    public final int joinCount;

    /**
     * 是否提醒
     */
    public boolean tipsEnabled = true;
    /**
     * 监听器
     */
    public final JoinDialogListener listener;

    public LuckyWheelJoinDialog(@NonNull Context context, int joinCount, JoinDialogListener listener) {
        super(context, StyleRes.no_anim_dialog_style);
        this.joinCount = joinCount;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lucky_wheel_join_game;
    }

    @Override
    public void initViews() {
        findViewById(ViewIds.iv_close).setOnClickListener(new JoinDialogDismissListener(this));
        TextView tvTitle = findViewById(ViewIds.tv_title);
        TextView tvContent = findViewById(ViewIds.tv_content);
        tvTitle.setText(StringResources.lucky_wheel_tips_title);
        String percentage = ChatConfig.getInstance().getWinRate() + "%";
        // Both values are passed as strings. For example, joinCount 10 and a win rate of 80 give
        // "10" and "80%". Locale.US keeps the formatting the same in every locale.
        tvContent.setText(String.format(Locale.US, getContext().getString(StringResources.lucky_wheel_join_tips_content), joinCount + "", percentage));
        findViewById(ViewIds.cancel_btn).setOnClickListener(new JoinDialogCancelListener(this));
        findViewById(ViewIds.yes_btn).setOnClickListener(new JoinConfirmClickListener(this));
        // initViews sets no image here; TipsCheckToggleListener changes the image on each tap
        // anywhere in the container.
        final ImageView tipsCheckBox = findViewById(ViewIds.lucky_wheel_not_remind_iv);
        View tipsContainerLayout = findViewById(ViewIds.lucky_wheel_not_remind_container);
        tipsContainerLayout.setOnClickListener(new TipsCheckToggleListener(this, tipsCheckBox));
    }

    /**
     * Marker type with no methods; JoinConfirmClickListener casts it to LuckyWheelJoinListener to
     * reach the wheel dialog.
     */
    public interface JoinDialogListener {

    }
}
