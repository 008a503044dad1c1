/*
 * Confirmation dialog for activating goods. It shows an optional custom message as its title and
 * calls onConfirmListener when the user confirms.
 */
package store.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.parser.AppUtils;

import app.resource.StoreIds;
import app.resource.StoreLayouts;

import d.a.l1.dialog.BaseDialog3;

public class ActivateGoodsDialog extends BaseDialog3 {

    public View.OnClickListener onConfirmListener;

    @Override
    public int getLayoutId() {
        return StoreLayouts.store_dialog_goods_activate;
    }

    public ActivateGoodsDialog(Context context) {
        super(context);
    }

    /**
     * Read in initViews; an empty value leaves the layout's own title text in place.
     */
    public String message = "";

    @Override
    public void initViews() {
        TextView title = findViewById(StoreIds.store_tv_activate_title);
        if(!TextUtils.isEmpty(message)) {
            title.setText(message);
        }
        findViewById(StoreIds.store_btn_activate_cancel).setOnClickListener(v -> AppUtils.dismissDialog(this));
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed. The cancel button only dismisses.
        findViewById(StoreIds.store_btn_activate_yes).setOnClickListener(v -> {
            AppUtils.dismissDialog(this);
            if (onConfirmListener != null) {
                onConfirmListener.onClick(v);
            }
        });
    }
}
