/*
 * Maps the checked resolution radio button to a camera size on the activity's camera renderer,
 * then queues onCameraChange on the control renderer.
 */
package app.beauty;

import android.widget.RadioGroup;

import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BeautyPopupHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        BeautyRenderer renderer = null;
        // Width is passed first: 1080p gives 1920 x 1080. An unknown id leaves the size unchanged,
        // but the camera change below is still queued.
        switch (checkedId) {
            case R.id.rb_resolution_1080p:
                holder.activity.cameraRenderer.setCameraSize(1920, 1080); // 1920 1080
                break;
            case R.id.rb_resolution_480p:
                holder.activity.cameraRenderer.setCameraSize(640, 480); // 640 480
                break;
            case R.id.rb_resolution_720p:
                holder.activity.cameraRenderer.setCameraSize(1280, 720); // 1280 720
                break;
        }
        // A camera change is queued on the renderer on every check change.
        renderer = holder.activity.controlListener;
        renderer.queueEvent(renderer::onCameraChange);
    }

    public ResolutionChangeListener(BeautyPopupHolder beautyPopupHolder) {
        this.holder = beautyPopupHolder;
    }
}
