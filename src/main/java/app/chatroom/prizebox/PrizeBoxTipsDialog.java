/*
 * Rules dialog for the prize box, shown without an open animation. It reuses the lucky wheel tips
 * layout, fills the title with the chat room rules and the body with the prize box tips, and
 * closes through the close icon.
 */
package app.chatroom.prizebox;

import android.content.Context;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;

public class PrizeBoxTipsDialog extends BaseDialog3 {
    public PrizeBoxTipsDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lucky_wheel_tips;
    }


    @Override
    public void initViews() {
        findViewById(ViewIds.iv_close).setOnClickListener(new TipsDialogCloseListener(this));
        TextView tvTitle = findViewById(ViewIds.tv_title);
        TextView tvContent = findViewById(ViewIds.tv_content);
        tvTitle.setText(StringResources.chatroom_rules);
        tvContent.setText(StringResources.prize_box_tips);
    }
}
