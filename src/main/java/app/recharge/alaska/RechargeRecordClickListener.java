/*
 * Opens the recharge record screen when its view is clicked, passing along which pager page the
 * recharge activity is showing. The page index is wrapped in an ExtraValue tagged with int.class.
 * The loop below uses that type to find a codec, which writes the value into the Intent, so the
 * record screen reads it under the key "position".
 */
package app.recharge.alaska;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.video.live.ui.me.recharge.AlaskaRechargeActivity;

import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.parser.AppUtils;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class RechargeRecordClickListener implements View.OnClickListener {
    public final AlaskaRechargeActivity activity;

    @Override
    public final void onClick(View view) {
        AlaskaRechargeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Repeated rapid taps are dropped; a new screen is launched only when isFastClick reports
        // false.
        if (!AppUtils.isFastClick()) {
            ViewPager viewPager = activity.viewPager;
            // With no pager yet, page 0 is sent; with the second tab showing, the value is 1.
            int position = viewPager != null ? viewPager.getCurrentItem() : 0;
            HashMap extras = CommonUtils.newHashMap(ExtraCodecRegistry.INSTANCE);
            ExtraValue positionValue = new ExtraValue();
            positionValue.value = position;
            positionValue.type = int.class;
            extras.put("position", positionValue);
            Intent intent = new Intent();
            // write each extra into the intent through the codec registered for its type
            if (extras.size() > 0) {
                for (String key : (Set<String>) extras.keySet()) {
                    ExtraValue extraValue = (ExtraValue) extras.get(key);
                    if (extraValue != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extraValue.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extraValue.value);
                        }
                    }
                }
            }
            // The target is named by a class-name string inside this app's package, so renaming
            // that activity is not caught at compile time. A failed launch is caught and only
            // printed, leaving the user on the recharge screen.
            intent.setComponent(new ComponentName(activity.getPackageName(),
                    "com.video.live.ui.me.recharge.record.AlaskaRechargeRecordActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public RechargeRecordClickListener(AlaskaRechargeActivity alaskaRechargeActivity) {
        this.activity = alaskaRechargeActivity;
    }
}
