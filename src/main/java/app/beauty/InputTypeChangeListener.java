package app.beauty;

import android.widget.RadioGroup;

import com.faceunity.ui.FUBaseActivity;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BeautyPopupHolder holder = this.holder;
        FUBaseActivity activity = null;
        BeautyRenderer renderer = null;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Double sets activity.doubleInput to true and single sets it to false; both then queue a
        // camera change on the renderer. Unlike the resolution listener, an unknown id skips it.
        switch (checkedId) {
            case R.id.fu_base_input_type_double:
                holder.activity.doubleInput = true;
                activity = holder.activity;
                renderer = activity.controlListener;
                renderer.queueEvent(renderer::onCameraChange);
                break;
            case R.id.fu_base_input_type_single:
                holder.activity.doubleInput = false;
                activity = holder.activity;
                renderer = activity.controlListener;
                renderer.queueEvent(renderer::onCameraChange);
                break;
        }
    }

    public InputTypeChangeListener(BeautyPopupHolder beautyPopupHolder) {
        this.holder = beautyPopupHolder;
    }
}
