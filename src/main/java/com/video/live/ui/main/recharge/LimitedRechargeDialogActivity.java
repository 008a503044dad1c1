/*
 * Presents a limited-recharge offer as a dialog-style activity built from the LimitedRecharge
 * launch extra. initViews binds three required views by hand and throws with the name of the first
 * one missing. It then loads the offer image, shows the price, attaches the click handler and logs
 * a display event. A call is flagged active in SignalCenter from initViews until onDestroy.
 */
package com.video.live.ui.main.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.events.CallEvents;
import app.recharge.limited.LimitedRechargeClickListener;
import app.ui.binding3.RoundedAvatarBinding;
import app.videochat.signal.SignalCenter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.network.domain.LimitedRecharge;
import com.brivotec.video.chat.ui.AlaskaDialogActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
@XPath
public class LimitedRechargeDialogActivity extends AlaskaDialogActivity {
    public RoundedAvatarBinding binding;
    @Parcelable
    public LimitedRecharge mRecharge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_limited_recharge;
    }

    @Override
    public void initViews() {
        SignalCenter.getInstance().setCallActive(true);
        View view = findViewById(R.id.root_view);
        // Tracks which view is being looked up, for the error message below
        int missingId = R.id.limited_free_get;
        TextView getView = (TextView) view.findViewById(R.id.limited_free_get);
        // missingId moves forward before each lookup so the thrown message names the view that
        // failed, such as limited_free_hint when only the first view exists.
        if (getView != null) {
            missingId = R.id.limited_free_hint;
            TextView hintView = (TextView) view.findViewById(R.id.limited_free_hint);
            if (hintView != null) {
                missingId = R.id.limited_free_img;
                RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.limited_free_img);
                if (imageView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    this.binding = new RoundedAvatarBinding(layout, getView, hintView, imageView, layout);
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(this.mRecharge.title).error(R.drawable.alaska_img_sheet_bouns_default))
                            .placeholder(R.drawable.alaska_img_sheet_bouns_default)).into(this.binding.avatarImage);
                    this.binding.textTwo.setText(this.mRecharge.price);
                    this.binding.textOne.setOnClickListener(new LimitedRechargeClickListener(this));
                    // Logged only after every view is bound, with no extra parameters.
                    CallEvents.trackEvent("show_limit_recharge_dialog", null);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empty, so the back key cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SignalCenter.getInstance().setCallActive(false);
    }
}
