/*
 * Full-screen dialog that shows the activity rules; its close button dismisses it through
 * RulesCloseClickListener.
 */
package app.chat.activities.create;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.util2.DeviceInfo;

public class ActivitiesRulesDialog extends Dialog {
    /**
     * The screen size is read once, when the dialog is constructed, and applied later in
     * onAttachedToWindow.
     */
    public int height = DeviceInfo.getScreenHeight();
    public int width = DeviceInfo.getScreenWidth();

    public ActivitiesRulesDialog(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = this.height;
        attributes.width = this.width;
        // Clearing the window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawable(null);
        window.setAttributes(attributes);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.dialog_activities_create_rules);
        ((ImageView) findViewById(ViewIds.btn_close)).setOnClickListener(new RulesCloseClickListener(this));
    }
}
