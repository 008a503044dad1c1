/*
 * Tip dialog that shows a message with yes and cancel views, and each of them only dismisses it.
 * showWithMessage stores the text before show() because initView copies message into the content
 * view.
 */
package app.chatroom.exp;

import android.content.Context;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;

import d.a.l1.dialog.BaseDialog3;

public class ExpUpgradePermissionDialog extends BaseDialog3 {
    public TextView contentView;
    public String message;

    public ExpUpgradePermissionDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exp_upgrade_permission_tips;
    }

    @Override
    public void initView() {
        this.contentView = (TextView) findViewById(ViewIds.content);
        // A null message leaves the TextView empty.
        this.contentView.setText(this.message);
        findViewById(ViewIds.tv_yes).setOnClickListener(new DismissClickListener(this));
        findViewById(ViewIds.tv_cancel).setOnClickListener(new CancelClickListener(this));
    }

    public void showWithMessage(String message) {
        this.message = message;
        super.show();
    }
}
