package app.beauty;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
/**
 * The constructor checks and stores only the activity. The view and popup fields start out null.
 */
public final class BeautyPopupHolder {
    public final FUBeautyActivity mAct;
    public ImageView mBgIv;
    public PopupWindow mFaceColoringPopupWindow;
    public RadioGroup mFaceColoringRg;
    public TextView mTitleTv;

    public BeautyPopupHolder(FUBeautyActivity fUBeautyActivity) {
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "mAct");
        this.mAct = fUBeautyActivity;
    }
}
