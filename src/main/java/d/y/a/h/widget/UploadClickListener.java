/*
 * Starts an upload when the UploadVideoBtn is clicked, but only while its canUpload flag is set
 * and a startUpload function has been given; otherwise the click does nothing.
 */
package d.y.a.h.widget;

import android.view.View;

import com.video.live.ui.widgets.UploadVideoBtn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class UploadClickListener implements View.OnClickListener {

    public final UploadVideoBtn uploadButton;

    public UploadClickListener(UploadVideoBtn uploadButton) {
        this.uploadButton = uploadButton;
    }

    @Override
    public final void onClick(View view) {
        if (this.uploadButton.canUpload) {
            Function0<Unit> startUpload = this.uploadButton.getStartUpload();
            if (startUpload != null) {
                startUpload.invoke();
            }
        }
    }
}
