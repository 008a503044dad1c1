package app.beauty;

import android.widget.RadioGroup;

import com.faceunity.ui.FUBaseActivity;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

public final class InputTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BeautyPopupHolder holder = this.holder;
        FUBaseActivity activity = null;
        d.j.d_2 renderer = null;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Double sets activity.i to true and single sets it to false; both then call J with a new
        // d.j.f. Unlike the resolution listener, an unknown id skips the renderer call.
        switch (i) {
            case R.id.fu_base_input_type_double:
                holder.activity.i = true;
                activity = holder.activity;
                renderer = activity.j_3;
                activity.j_3.J(new d.j.f(renderer));
                break;
            case R.id.fu_base_input_type_single:
                holder.activity.i = false;
                activity = holder.activity;
                renderer = activity.j_3;
                activity.j_3.J(new d.j.f(renderer));
                break;
        }
    }

    public InputTypeChangeListener(BeautyPopupHolder beautyPopupHolder) {
        this.holder = beautyPopupHolder;
    }
}
