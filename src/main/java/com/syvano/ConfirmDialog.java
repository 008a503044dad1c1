/*
 * Shows a centred two-button text dialog. Callers build it with create(), chain the setters and
 * then call show(). onCreate reads the texts and colors once, while the click handlers read
 * confirmMode and listener at click time. When confirmMode is false the left button confirms and
 * the right cancels; when it is true the roles swap.
 */
package com.syvano;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.syvano.compose.R;

public class ConfirmDialog extends Dialog {
    /**
     * These are string resource ids. A value of 0, which create(Context) leaves in place, keeps
     * the layout's own text, because onCreate only applies ids above 0.
     */
    private int leftTextRes;
    private int rightTextRes;
    private int bodyTextRes;
    /**
     * By default the right button is highlighted and the left is not. Both flags are read only in
     * onCreate, so setting them after the first show() has no visible effect.
     */
    private boolean rightHighlighted = true;
    private boolean leftHighlighted = false;
    private boolean confirmMode = false;
    private ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.no_anim_dialog_style);
    }

    public static ConfirmDialog create(Context context) {
        return new ConfirmDialog(context);
    }

    public static ConfirmDialog create(Context context, @StringRes int leftTextRes, @StringRes int rightTextRes, @StringRes int bodyTextRes) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.leftTextRes = leftTextRes;
        dialog.rightTextRes = rightTextRes;
        dialog.bodyTextRes = bodyTextRes;
        return dialog;
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog setLeftHighlighted(boolean leftHighlighted) {
        this.leftHighlighted = leftHighlighted;
        return this;
    }

    public ConfirmDialog setRightHighlighted(boolean rightHighlighted) {
        this.rightHighlighted = rightHighlighted;
        return this;
    }

    /**
     * This is read on each click, so it can be changed even after the dialog is shown.
     */
    public ConfirmDialog setConfirmMode(boolean confirmMode) {
        this.confirmMode = confirmMode;
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_text);
        Button rightBtn = findViewById(R.id.right_btn);
        Button leftBtn = findViewById(R.id.left_btn);
        TextView bodyTv = findViewById(R.id.dialog_alert_body_tv);
        // Both buttons share the same highlight color and the same plain color.
        rightBtn.setTextColor(Color.parseColor(rightHighlighted ? "#16BF68" : "#4d4d4d"));
        leftBtn.setTextColor(Color.parseColor(leftHighlighted ? "#16BF68" : "#4d4d4d"));
        if (rightTextRes > 0) {
            rightBtn.setText(getContext().getString(rightTextRes));
        }
        if (leftTextRes > 0) {
            leftBtn.setText(getContext().getString(leftTextRes));
        }
        if (bodyTextRes > 0) {
            bodyTv.setText(getContext().getString(bodyTextRes));
        }
        Window window = getWindow();
        // setGravity needs a window; without one, the style's own placement stays.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() or dismiss() closes the dialog before the listener runs. With a null
                // listener the click only closes the dialog.
                if (!confirmMode) {
                    cancel();
                    if (null != listener) {
                        listener.onCancel();
                    }
                } else {
                    dismiss();
                    if (null != listener) {
                        listener.onConfirm();
                    }
                }
            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the right button: in confirm mode this button cancels, otherwise it
                // confirms.
                if (confirmMode) {
                    cancel();
                    if (null != listener) {
                        listener.onCancel();
                    }
                } else {
                    dismiss();
                    if (null != listener) {
                        listener.onConfirm();
                    }
                }
            }
        });
    }

    /**
     * Exactly one of these runs per button click, after the dialog has closed.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
