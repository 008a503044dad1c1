/*
 * Runs a pick-then-crop flow for an activity that is held only weakly. openImagePicker starts the
 * photo picker, and the host must forward its activity results to handleActivityResult. A picker
 * result starts a square crop of the chosen image. A crop result (request 203) either hands the
 * cropped image's Uri to the crop listener or, on result code 204, toasts the error. The picker
 * and error steps are dropped once the activity has been collected.
 */
package app.chat.message2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.chat.DrawableIds;
import app.user.profile.edit.ProfilePhotoEditor;
import app.util3.AppUtils;

import java.lang.ref.WeakReference;

import com.theartofdev.edmodo.cropper.CropImage;
public class ImageCropHelper {

    public WeakReference<Activity> activityRef;
    /**
     * The listener is held weakly, so the caller must keep it alive elsewhere. Once it is
     * collected, a successful crop is silently ignored.
     */
    public WeakReference<CropCallback> cropListener;


    public ImageCropHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void openImagePicker() {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        ProfilePhotoEditor editor = new ProfilePhotoEditor();
        // The cast throws ClassCastException if the helper was built with an activity that is not
        // an AppCompatActivity.
        editor.choosePhoto((AppCompatActivity) activityRef.get());
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // 7744: request code of the photo picker
        if (requestCode == 7744) {
            // 处理选中的图片
            if (resultCode == Activity.RESULT_OK) {
                // 跳转裁切页面
                if (data == null) {
                    return;
                }


                if (activityRef == null || activityRef.get() == null) {
                    return;
                }


                CropImage.ActivityBuilder buidler = AppUtils.createUploadRequest(data.getData());
                CropImageOptions options = buidler.options;
                options.cropShape = CropImageView.CropShape.RECTANGLE;
                options.fixAspectRatio = true;
                // With fixAspectRatio set, the 1:1 ratio locks the frame to a square. For example,
                // a 1200x800 photo can be cropped at most to an 800x800 square.
                buidler.setAspectRatio(1, 1);
                buidler.options.cropMenuCropButtonIcon = DrawableIds.tick_icon;
                buidler.start(activityRef.get());

            }
        } else if (requestCode == 203) {
            // 203: crop activity request code, 204: crop error result code
            CropImageView.CropResult result = AppUtils.getCropResult(data);
            // Unlike the error branch, success does not need the activity; only the listener is
            // checked.
            if (resultCode == Activity.RESULT_OK) {
                CropCallback callback = cropListener != null ? cropListener.get() : null;
                if (callback != null) {
                    callback.onCropImageSuccess(result.getUri());
                }
            } else if (resultCode == 204) {
                Exception error = result.getError();
                if (activityRef != null && activityRef.get() != null) {
                    Toast.makeText(activityRef.get(), error.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public interface CropCallback {
        void onCropImageSuccess(Uri resultUri);
    }
}
