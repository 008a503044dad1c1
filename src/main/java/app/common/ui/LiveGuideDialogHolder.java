/*
 * Holds a reference to a LiveGuideDialog, a non-cancelable dialog that shows a guide image. The
 * close icon dismisses it through CloseAction. The bitmap must be assigned before initViews runs:
 * if it is still null then, the dialog dismisses itself right away and never shows the image.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.video.mini.R;

import app.util3.AppUtils;
import d.a.l1.dialog.BaseDialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class LiveGuideDialogHolder {
    public LiveGuideDialog guideDialog;

    public static final class LiveGuideDialog extends BaseDialog3 {
        public Bitmap bitmap;

        // Closes the guide when the close icon is tapped
        static final class CloseAction extends Lambda<Unit> implements Function1<View, Unit> {
            final LiveGuideDialog dialog;

            CloseAction(LiveGuideDialog liveGuideDialog) {
                // Arity 1, matching Function1's single View argument.
                super(1);
                this.dialog = liveGuideDialog;
            }

            @Override
            public Unit invoke(View view) {
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }

        public LiveGuideDialog(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_live_guide;
        }

        @Override
        public void initViews() {
            // Back presses and outside touches do not close the guide; only the close icon does.
            setCancelable(false);
            View findViewById = findViewById(R.id.close_icon_image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<ImageView>(\u2026id.close_icon_image_view)");
            AppUtils.setOnClickAction(findViewById, new CloseAction(this));
            // Without a bitmap there is nothing to show.
            if (this.bitmap == null) {
                dismiss();
            } else {
                ((ImageView) findViewById(R.id.guide_image_view)).setImageBitmap(this.bitmap);
            }
        }
    }
}
