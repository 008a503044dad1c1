/*
 * Shows a loading dialog with an optional hint text and a tinted spinner, which a touch outside
 * does not close. create builds the dialog, hides the hint when the text is empty and tints the
 * spinner's indeterminate drawable. showIfAlive then shows it only when the context resolves to an
 * activity that is not finishing, and dismissIfShowing hides it only while it is visible.
 */
package app.gift.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.ActivityUtils;
import app.gift.R;
import app.parser.ContextUtils;

public class GiftLoadingDialog extends Dialog {

    public static final int themeColor = R.attr.gift_colorPrimary;
    public TextView hintView;
    public ProgressBar loadingBar;

    public static GiftLoadingDialog create(Context context, String hint, int loadingColor, LoadingOptions options) {
        GiftLoadingDialog dialog = new GiftLoadingDialog(context);
        // Both views come from findViewById in the constructor and are null if the layout lacks
        // those ids, so each is checked before use.
        if (null != dialog.hintView) {
            if (TextUtils.isEmpty(hint)) {
                dialog.hintView.setVisibility(View.GONE);
            } else {
                dialog.hintView.setVisibility(View.VISIBLE);
                dialog.hintView.setText(hint);
            }
        }

        if (null != dialog.loadingBar) {
            // SRC_IN keeps the spinner's shape and replaces its color with loadingColor.
            dialog.loadingBar
                .getIndeterminateDrawable()
                .setColorFilter(loadingColor, PorterDuff.Mode.SRC_IN);
        }
        return dialog;
    }

    public GiftLoadingDialog(@NonNull Context context) {
        super(context, R.style.gift_progress_loading);
        setContentView(R.layout.gift_dialog_loading);
        hintView = findViewById(R.id.dialog_hint);
        loadingBar = findViewById(R.id.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            ContextUtils.dismissDialog(this);
        }
    }

    /**
     * Returns this even when nothing was shown, so callers can chain calls either way.
     */
    public GiftLoadingDialog showIfAlive() {
        Activity activity = ActivityUtils.findActivity(getContext());
        if (null != activity && !activity.isFinishing()) {
            ContextUtils.showDialog(this);
        }
        return this;
    }

}
