/*
 * Blocking update prompt. It shows a message and a start button wired to
 * ContextAwareClickListener. openStore opens the app's store page, trying the store app first and
 * a web page second. Pressing back closes the dialog and finishes the owning activity.
 */
package app.common.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.video.mini.R;

import app.parser.ContextUtils;
import d.a.l1.dialog.BaseDialog3;

public class ForceUpdateDialog extends BaseDialog3 {
    public TextView messageView;
    public String message;
    public TextView startButton;

    public ForceUpdateDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_force_update;
    }

    @Override
    public void initViews() {
        this.messageView = (TextView) findViewById(R.id.update_text);
        this.startButton = (TextView) findViewById(R.id.update_start);
        // A null message is stored as "", so later reads of the field never see null.
        if (this.message == null) {
            this.message = "";
        }
        this.messageView.setText(this.message);
        this.startButton.setOnClickListener(new ContextAwareClickListener(this));
    }

    public static void openStore(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            String packageName = context.getPackageName();
            // The details URI is built from this app's own package name.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            // Restricting the intent to the store app's package makes resolveActivity return null
            // when that app is missing. In that case the code falls through to the web URI.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // If nothing can handle the web intent either, the method returns without any
            // feedback.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first. Then, only if an owner activity is set, the
        // dialog is dismissed and that activity finishes, so backing out of the prompt also leaves
        // the screen.
        super.onBackPressed();
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity != null) {
            ContextUtils.dismissSafely(this);
            ownerActivity.finish();
        }
    }
}
