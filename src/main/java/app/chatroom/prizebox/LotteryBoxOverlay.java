/*
 * Coordinates the two-part prize box animation shown over the chat room. LotteryBoxSvgaCallback
 * sets boxReady and AvatarBitmapTarget sets imageLoaded, and each then calls showOverlay. The
 * views are therefore added only after both parts have arrived, in either order. Once shown, a
 * task on the main-thread handler removes the views twelve seconds later and opens the lottery
 * dialog.
 */
package app.chatroom.prizebox;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatPrizeBox;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;

import java.lang.ref.WeakReference;

public class LotteryBoxOverlay {
    public SVGAImageView backgroundView;
    public SVGAImageView boxView;
    public boolean boxReady = false;
    /**
     * Weak self reference that the async callbacks read before touching the overlay.
     */
    public WeakReference<LotteryBoxOverlay> selfRef;
    public boolean imageLoaded = false;
    /**
     * Held weakly; getChatRoomView returns null once the room view has been collected, and
     * showOverlay then does nothing.
     */
    public final WeakReference<ChatRoomView> chatRoomRef;
    public Handler handler = new Handler(Looper.getMainLooper());
    public OverlayCallback listener;
    public ChatPrizeBox prizeBox;
    public boolean showing = false;

    public final ChatRoomView getChatRoomView() {
        if (this.chatRoomRef == null) {
            return null;
        }
        return this.chatRoomRef.get();
    }

    public LotteryBoxOverlay(ChatRoomView roomView) {
        this.chatRoomRef = new WeakReference<>(roomView);
        this.selfRef = new WeakReference<>(this);
    }

    /**
     * Both views must be assigned before this runs. Removing them from any current parent lets
     * showOverlay add them again without the already-has-a-parent error.
     */
    public final void detachViews() {
        this.backgroundView.stopAnimation(this.backgroundView.getClearsAfterStop());
        this.boxView.stopAnimation(this.boxView.getClearsAfterStop());
        if (this.backgroundView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.backgroundView.getParent()).removeView(this.backgroundView);
        }
        if (this.boxView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.boxView.getParent()).removeView(this.boxView);
        }
    }

    // Shows both animations once the box and the avatar are ready.
    public final void showOverlay() {
        if (this.imageLoaded && this.boxReady) {
            FrameLayout parentView = getChatRoomView();
            if (parentView != null) {
                detachViews();
                // The background fills the room and the box spans its width at 200 dp.
                ViewGroup.LayoutParams bgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                parentView.addView(this.backgroundView, bgParams);
                parentView.addView(this.boxView, ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(200.0f));
                this.boxView.startAnimation();
                this.backgroundView.startAnimation();
                // Cancels a show task left from an earlier display, so only the latest
                // twelve-second timer fires.
                this.handler.removeCallbacksAndMessages(null);
                this.handler.postDelayed(new LotteryBoxShowTask(this), 12000L);
            }
        }
    }

    /**
     * Declares no methods; LotteryBoxShowTask casts it to ToolbarCallback to reach the toolbar.
     */
    public interface OverlayCallback {
    }
}
