/*
 * Popup that shows one ChatBanner image: initView loads the image, attaches the tap and close
 * listeners and logs a show event, and onAttachedToWindow sizes the window to fit the banner.
 */
package chat.list.main;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.parser.AppUtils;
import app.chat.R;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;
import app.event.Analytics;

import com.brivotec.domain.ChatBanner;

import com.bumptech.glide.Glide;
public class PromotionDialog extends BaseDialog3 {
    public final ChatBanner banner;

    public PromotionDialog(Context context, ChatBanner chatBanner) {
        super(context);
        this.banner = chatBanner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_promotion;
    }

    @Override
    public void initView() {
        // Glide loads through the application context, so the image request follows the
        // application's lifecycle rather than this dialog's.
        Glide.with(AppUtils.getAppContext()).load(this.banner.image).into((ImageView) findViewById(R.id.iv_promotion_icon));
        findViewById(R.id.iv_promotion_icon).setOnClickListener(new PayClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new DismissClickListener(this));
        Analytics analytics = Analytics.getInstance();
        // The show event is logged, with no parameters, each time initView runs.
        analytics.logEvent("channel_popup_show", Bundle.EMPTY);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the screen width minus 80 dp; for example, 1080 px at 3x density gives 1080
        // - 240 = 840 px.
        attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(80.0f);
        ChatBanner chatBanner = this.banner;
        // Keep the banner's aspect ratio
        if (chatBanner.width != 0) {
            // This uses integer math: a 600x400 banner at width 840 gives 840*400/600 = 560 px,
            // and a banner width of zero leaves the window's default height.
            attributes.height = (attributes.width * chatBanner.height) / chatBanner.width;
        }
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
