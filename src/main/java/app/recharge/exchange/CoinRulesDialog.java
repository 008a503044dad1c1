/*
 * Centred dialog that shows the coin-exchange rules layout and closes from its close button.
 * getLayoutId supplies the layout, bindViews wires the close button, and onAttachedToWindow sets
 * the window's position and size.
 */
package app.recharge.exchange;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;
public final class CoinRulesDialog extends BaseDialog3 {

    public CoinRulesDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            attributes.height = -2;
        }
        if (attributes != null) {
            // The width is the screen width less AppUtils.dpToPx(48.0f); for example, if that call
            // returns 144 on a 1080-pixel-wide screen, the window is 936 pixels wide.
            attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(48.0f);
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exchange_game_coin_rules;
    }

    @Override
    public void bindViews() {
        ((ImageView) findViewById(ViewIds.btn_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.dismissDialog(CoinRulesDialog.this);
            }
        });
    }
}
