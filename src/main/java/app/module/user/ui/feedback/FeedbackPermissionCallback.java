package app.module.user.ui.feedback;

import android.content.Intent;
import android.provider.MediaStore;

import com.brivotec.user.ui.feedback.FeedbackActivity;

import d.a.l1.permission.PermissionResultListener;

/**
 * Storage permission result of the feedback screen's "add picture" button: once granted it opens
 * the gallery; the picked image comes back to FeedbackActivity.onActivityResult under 8989.
 */
public class FeedbackPermissionCallback implements PermissionResultListener {

    public final FeedbackActivity activity;

    public FeedbackPermissionCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean passed) {
        if (!passed || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 8989);
    }
}
