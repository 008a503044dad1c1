/*
 * Adds one avatar view to a UserScanView at a spot chosen by its index. run() sizes a square that
 * grows with the index and takes a top margin and a start margin from the view's radius and its
 * radius/level step. It then adds the avatar with those params. ScanBubbleRunner posts one
 * instance per avatar with a delay, so each add happens later on the view's thread.
 */
package app.chat.scan;

import android.widget.FrameLayout;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.video.chat.widgets.UserScanView;

import app.parser.AppUtils;

import java.util.Objects;

/**
 * 按序号放置头像
 */
public final class AvatarPlacer implements Runnable {
    public final UserScanView view;
    public final CircleImageView avatar;
    public final int index;

    @Override
    public final void run() {
        UserScanView view = this.view;
        CircleImageView avatar = this.avatar;
        int index = this.index;
        Objects.requireNonNull(view);
        // Multiplication runs before division: if dpToPx(70F) returns 210, index 0 gives 42 and
        // index 4 gives 210.
        int size = (index + 1) * AppUtils.dpToPx(70F) / 5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        int top = 0;
        // view.radius / view.level is integer division, so a level of 0 throws
        // ArithmeticException. With radius 300 and level 4 the step is 75, and index 2 gets top
        // 300 + 112 = 412. Indices outside 0 to 4 keep 0 here and in the next switch.
        switch(index) {
            case 0:
                top = view.radius + view.radius / view.level / 2;
                break;
            case 1:
                top = view.radius;
                break;
            case 2:
                top = view.radius + (int) ((double) (view.radius / view.level) * 1.5D);
                break;
            case 3:
                top = view.radius - (int) ((double) (view.radius / view.level) * 1.5D);
                break;
            case 4:
                top = view.radius + (int) ((double) (view.radius / view.level) * 2.1D);
        }


        int left = 0;
        switch(index) {
            case 0:
                left = view.radius + (int) ((double) (view.radius / view.level) * 0.7D);
                break;
            case 1:
                left = (int) ((double) (view.radius / view.level) * 0.85D);
                break;
            case 2:
                left = view.radius + (int) ((double) (view.radius / view.level) * 0.6D);
                break;
            case 3:
                left = view.radius + (int) ((double) (view.radius / view.level) * 1.2D);
                break;
            case 4:
                left = view.radius / view.level;
        }


        params.topMargin = top;
        // A start margin follows layout direction, so in right-to-left layouts the offset is
        // measured from the right edge.
        params.setMarginStart(left);
        view.addView(avatar, params);
    }

    public AvatarPlacer(UserScanView view, CircleImageView avatar, int index) {
        this.view = view;
        this.avatar = avatar;
        this.index = index;
    }
}
