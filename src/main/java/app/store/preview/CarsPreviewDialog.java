/*
 * Preview dialog for an entrance vehicle item. It fills the screen, then attaches a StoreEntrance
 * view to the dialog root, bound to the user and the item, and keeps it hidden until played. If
 * the item has a remark animation, that animation plays inside the entrance view and the base
 * preview load is skipped. Once the preview reports a duration, the entrance animation runs for it
 * and its end dismisses the dialog. Stopping the dialog clears pending main-thread callbacks and
 * removes the entrance view.
 */
package app.store.preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brivotec.store.domain.Goods;
import com.brivotec.user.domain.User;

import app.util2.DeviceInfo;
import app.parser.ContextUtils;
import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.store.entrance.EntranceView;
import app.store.entrance.StoreEntrance;
import app.user.UserSession;

public class CarsPreviewDialog extends PreviewDialog {

    public User user;
    public EntranceView animator;
    public Handler handler;

    /**
     * user may be null; applySize then falls back to the current session user.
     */
    public CarsPreviewDialog(@NonNull Context context, Goods goods, User user) {
        super(context, goods);
        this.animator = new StoreEntrance();
        this.handler = new Handler(Looper.getMainLooper());
        this.user = user;
    }

    @Override
    public void applySize(int width, int height) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) previewView.getLayoutParams();
        // Plays the preview animation once, so the entrance sequence does not repeat.
        previewView.setLoops(1);
        lp.width = DeviceInfo.getScreenWidth();
        lp.height = DeviceInfo.getScreenHeight();
        lp.gravity = Gravity.BOTTOM;
        previewView.setLayoutParams(lp);

        // instanceof is false for null, so this replaces a missing user with the session user.
        if (!(user instanceof User)) {
            this.user = UserSession.INSTANCE.getCurrentUser();
        }

        this.animator.attach((ViewGroup) this.findViewById(StoreIds.store_dialog_root));
        this.animator.bindData(this.user, this.goods);
        // Kept invisible until playEntranceAnimation runs.
        if (this.animator.getView() != null) {
            this.animator.getView().setVisibility(View.INVISIBLE);
        }
        // Uses the inherited screenHeight as the bottom margin, which places the entrance view by
        // the full screen height.
        this.animator.setBottomMargin(this.screenHeight);

        // remark holds the banner animation parsed from banner_svga; the style is reset before
        // each play.
        if (!TextUtils.isEmpty(goods.remark)) {
            this.animator.resetStyle();
            this.animator.playSvga(goods.remark);
        }
    }

    @Override
    public int getLayout() {
        return StoreLayouts.store_dialog_cars_preivew;
    }

    @Override
    public void onPreviewProgress(long duration) {
        // A zero or negative duration, as from a failed load or the remark path, falls back to
        // 3000 ms.
        if (duration <= 0) {
            duration = 3000;
        }
        this.animator.playEntranceAnimation(duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog closes only when the entrance animation ends, not when the preview
                // finishes.
                ContextUtils.dismissDialog(CarsPreviewDialog.this);
            }
        });

    }

    @Override
    public void loadPreview() {
        // With a remark animation, the base load is skipped and the entrance runs at once for the
        // default duration.
        if (TextUtils.isEmpty(goods.remark)) {
            super.loadPreview();
        } else {
            loadingBar.setVisibility(View.GONE);
            onPreviewProgress(0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing with a null token drops every pending callback and message on this handler, so
        // none runs against a stopped dialog.
        this.handler.removeCallbacksAndMessages(null);
        this.animator.remove();
    }
}
