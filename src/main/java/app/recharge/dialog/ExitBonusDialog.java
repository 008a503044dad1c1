/*
 * Shows a two-button exit offer. Its hint, button labels and bonus-button colour can be overridden
 * through public fields before the views are built. Debounced clicks go to the cancel and confirm
 * listeners as the negative and positive buttons, with this dialog passed as the interface. These
 * handlers do not dismiss the dialog, so a listener that wants it closed must do so.
 */
package app.recharge.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import d.a.l1.dialog.BaseDialog3;
import app.ui.click.DebouncedClickListener;

public class ExitBonusDialog extends BaseDialog3 {

    public TextView cancelButton;
    public TextView getBonusButton;
    public TextView hintView;
    public DialogInterface.OnClickListener cancelListener;
    public DialogInterface.OnClickListener confirmListener;
    /**
     * Null or empty keeps the layout's own text. These fields are read only in initViews, so they
     * must be set before it runs.
     */
    public String hintText;
    public String cancelText;
    public String getBonusText;
    /**
     * Zero means keep the layout's colour, so a fully transparent black cannot be set here.
     */
    public int textColor;

    public ExitBonusDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return LayoutResIds.dialog_exit_bonus;
    }

    @Override
    public void initViews() {
        cancelButton = findViewById(ViewIds.exit_bonus_cancel);
        getBonusButton = findViewById(ViewIds.exit_bonus_get_bonus);
        hintView = findViewById(ViewIds.exit_bonus_hint);

        if (!TextUtils.isEmpty(hintText)) {
            hintView.setText(hintText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(getBonusText)) {
            getBonusButton.setText(getBonusText);
        }
        if (textColor != 0) {
            getBonusButton.setTextColor(textColor);
        }

        cancelButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(ExitBonusDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        getBonusButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(ExitBonusDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }
}
