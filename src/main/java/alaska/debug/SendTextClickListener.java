/*
 * Opens the trimmed text of a field as a URL through UrlLauncher, passing the settings activity as
 * the second argument.
 */
package alaska.debug;

import android.view.View;
import android.widget.EditText;

import app.common.util.CommonUtils;
import app.links.UrlLauncher;
import app.parser.AppUtils;

import com.video.live.debug.DebugSettingActivity;

public final class SendTextClickListener implements View.OnClickListener {
    public final DebugSettingActivity activity;
    public final EditText inputField;

    public SendTextClickListener(DebugSettingActivity activity, EditText editText) {
        this.activity = activity;
        this.inputField = editText;
    }

    @Override
    public final void onClick(View view) {
        // The launch runs only when AppUtils.isFastClick returns false. Otherwise the click is
        // ignored.
        if (!AppUtils.isFastClick()) {
            String text = CommonUtils.getTrimmedText(inputField);
            UrlLauncher.getInstance().openUrl(text, this.activity);
        }
    }
}
