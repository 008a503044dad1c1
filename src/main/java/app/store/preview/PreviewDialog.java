/*
 * Shows a full-screen dialog that previews a Goods item's SVGA animation. The constructor records
 * a window size, the larger of the device metrics and the host activity's decor view. onCreate
 * inflates the layout, binds the views, works out a 16:9 preview area 68 dp narrower than that
 * width, puts the close button 15 dp inside its top-end corner, sizes the preview by goods tag and
 * starts loading. Goods.playSvga reports loading through a ProgressBinder that shows the progress
 * bar at the start and hides it on progress, and onAttachedToWindow stretches the window to the
 * recorded size.
 */
package app.store.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.brivotec.store.domain.Goods;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.loader.base.LoadCallback;
import app.user.UserSession;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
public class PreviewDialog extends Dialog {
    public Goods goods;
    public View closeButton;
    public CircleImageView avatarView;
    public SVGAImageView previewView;
    public ProgressBar loadingBar;

    public int screenWidth = DeviceInfo.getScreenWidth();
    public int screenHeight = DeviceInfo.getScreenHeight();

    public PreviewDialog(@NonNull Context context, Goods goods) {
        super(context);
        this.goods = goods;
        Activity activity = ActivityUtils.getActivity(context);
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            // An activity's decor view reports 0 before layout, so Math.max keeps the DeviceInfo
            // value in that case.
            screenWidth = Math.max(screenWidth, decorView.getWidth());
            screenHeight = Math.max(screenHeight, decorView.getHeight());
        }
    }


    // Sizes the preview by goods type: backgrounds fill the given area, frames get a fixed square around the avatar.
    public void applySize(int w, int h) {
        User user = UserSession.INSTANCE.getCurrentUser();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) previewView.getLayoutParams();
        // Switching on a null tag throws NullPointerException; any tag other than the two cases
        // leaves the layout's own size.
        switch (goods.tag) {
            case "background":
                params.width = w;
                params.height = h;
                break;
            case "frame":
                avatarView.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(user.avatar).into(avatarView);
                // The 170 dp square falls through into default, which only breaks.
                params.width = params.height = AppUtils.dpToPx(170.0F);
            default:
                break;
        }
        previewView.setLayoutParams(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable getLayout(), and bindViews must fill the view
        // fields before they are sized below.
        setContentView(getLayout());
        bindViews();
        // On a 1080 px wide screen at density 3: w = 1080 - 204 = 876, h = 876 * 16 / 9 = 1557,
        // and the close button's end margin is (1080 - 876) / 2 + 45 = 147 px.
        int w = screenWidth - AppUtils.dpToPx(68.0F);
        int h = w * 16 / 9;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) closeButton.getLayoutParams();
        params.setMarginEnd((screenWidth - w) / 2 + AppUtils.dpToPx(15.0F));
        // Centres the preview height in the window, so a 2340 px screen gives (2340 - 1557) / 2 +
        // 45 = 436 px.
        params.topMargin = (screenHeight - h) / 2 + AppUtils.dpToPx(15.0F);
        closeButton.setLayoutParams(params);
        applySize(w, h);
        loadPreview();
    }

    public int getLayout() {
        return StoreLayouts.store_dialog_goods_preivew;
    }

    public void bindViews() {
        avatarView = findViewById(StoreIds.store_iv_user_avatar);
        previewView = findViewById(StoreIds.store_iv_preview);
        loadingBar = findViewById(StoreIds.store_pb_loading);
        closeButton = findViewById(StoreIds.store_btn_close);
        closeButton.setOnClickListener(new PreviewClickListener(this));
    }

    // Hook for subclasses.
    public void onPreviewProgress(long progress) {

    }

    public void loadPreview() {
        // The anonymous subclass keeps the base bar handling and also forwards each progress value
        // to the dialog.
        goods.playSvga(previewView, new ProgressBinder(loadingBar) {
            @Override
            public void onProgress(long progress) {
                super.onProgress(progress);
                PreviewDialog.this.onPreviewProgress(progress);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // The width and height are set before super.onAttachedToWindow(), and clearing the
        // background drawable leaves only the dialog's own content visible.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = screenHeight;
        params.width = screenWidth;
        window.setBackgroundDrawable(null);
        window.setAttributes(params);
        super.onAttachedToWindow();
    }

    /**
     * Holds the progress bar weakly so a load that outlives the dialog does not keep the bar
     * alive; every call does nothing once the bar has been collected.
     */
    public static class ProgressBinder implements LoadCallback {
        public WeakReference<ProgressBar> progressRef;

        public ProgressBinder(ProgressBar progress) {
            progressRef = new WeakReference<>(progress);
        }

        @Override
        public void onStartLoading() {
            if (progressRef != null && progressRef.get() != null) progressRef.get().setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgress(long progress) {
            // The first progress report hides the bar; later reports only hide it again.
            if (progressRef != null && progressRef.get() != null) progressRef.get().setVisibility(View.GONE);
        }
    }

}
