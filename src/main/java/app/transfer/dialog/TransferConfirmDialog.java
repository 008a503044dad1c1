/*
 * Asks the user to confirm a transfer in a centred, full-width dialog. It shows the amount and
 * sends cancel and yes clicks to their own listeners. The listener and amount are fixed at
 * construction, and ConfirmYesListener reads them when yes is tapped.
 */
package app.transfer.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import d.a.l1.dialog.BaseDialog3;
import payment.IdRes2;
import payment.LayoutIds;
import payment.StyleIds;

import java.util.Locale;

public class TransferConfirmDialog extends BaseDialog3 {
    public final ConfirmListener listener;
    public final int amount;

    public TransferConfirmDialog(Context context, int amount, ConfirmListener listener) {
        super(context, StyleIds.no_anim_dialog_style);
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_confirm_xfer;
    }

    /**
     * Wires both buttons and writes the amount with Locale.US, so digits are always plain ASCII;
     * for example, 1500 shows as "1500".
     */
    @Override
    public void initView() {
        this.findViewById(IdRes2.btn_cancel).setOnClickListener(new ConfirmCancelListener(this));
        this.findViewById(IdRes2.btn_yes).setOnClickListener(new ConfirmYesListener(this));
        ((TextView) this.findViewById(IdRes2.count_tv)).setText(String.format(Locale.US, "%d", this.amount));
    }

    /**
     * Sizing happens on attach, once the window exists: the dialog spans the full width, wraps its
     * height and is centred.
     */
    @Override
    public void onAttachedToWindow() {
        // full width, wrapped height, centered
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * Has no methods. ConfirmYesListener casts it to TransferConfirmListener to get the activity
     * and amount.
     */
    public interface ConfirmListener {
    }

}
