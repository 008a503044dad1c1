/*
 * Shows the lucky wheel rules text with the configured win rate filled in, and its close icon
 * dismisses it. Both the wheel dialog and the settings dialog open it.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chat.config3.ChatConfig;
import d.a.l1.dialog.BaseDialog3;

public class LuckyWheelTipsDialog extends BaseDialog3 {
    public LuckyWheelTipsDialog(@NonNull Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lucky_wheel_tips;
    }

    @Override
    public void initViews() {
        findViewById(ViewIds.iv_close).setOnClickListener(new TipsCloseClickListener(this));
        TextView tvTitle = findViewById(ViewIds.tv_title);
        TextView tvContent = findViewById(ViewIds.tv_content);
        tvTitle.setText(StringResources.lucky_wheel_tips_title);
        String percentage = ChatConfig.getInstance().getWinRate() + "%";
        // The win rate gets a "%" appended and is formatted as a string, so 80 becomes "80%".
        // Locale.US keeps the format the same in every locale.
        tvContent.setText(String.format(Locale.US, getContext().getString(StringResources.lucky_wheel_setting_tips), percentage));
    }
}
