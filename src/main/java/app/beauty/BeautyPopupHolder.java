/*
 * Holds the views of a popup tied to one FUBeautyActivity. The constructor sets only the activity
 * and rejects a null one; the popup window, more icon, input-type group and debug text stay null
 * until assigned.
 */
package app.beauty;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class BeautyPopupHolder {
    public final FUBeautyActivity activity;
    public ImageView moreView;
    public PopupWindow popupWindow;
    public RadioGroup inputTypeGroup;
    public TextView debugText;

    public BeautyPopupHolder(FUBeautyActivity fUBeautyActivity) {
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "mAct");
        this.activity = fUBeautyActivity;
    }
}
