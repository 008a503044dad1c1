/*
 * Confirmation dialog for stopping a PK. initView loads its icon with Glide and wires two buttons:
 * cancel only dismisses, and ok runs onOkClickListener and then dismisses.
 */
package app.chat.room.battle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;

import com.bumptech.glide.Glide;
public class StopPkTipsDialog extends BaseDialog3 {
    /**
     * StopPkOkClickListener reads this at click time, so it can be assigned even after the dialog
     * is shown. If it is left null, the ok button just closes the dialog.
     */
    public View.OnClickListener onOkClickListener;

    public StopPkTipsDialog(Context context) {
        super(context);
    }

    @Override // d.a.l1.dialog.BaseDialog3
    public int getLayoutId() {
        return LayoutIds.dialog_stop_pk_tips;
    }

    @Override // d.a.l1.dialog.BaseDialog3
    public void initView() {
        ImageView iconView = (ImageView) findViewById(ViewIds.iv_stop_pk_icon);
        Glide.with(getContext()).load(DrawableIds.ic_stop_pk_tips).into(iconView);
        findViewById(ViewIds.btn_tips_cancel).setOnClickListener(new PkResultCloseClickListener(this));
        findViewById(ViewIds.btn_tips_ok).setOnClickListener(new StopPkOkClickListener(this));
    }
}
