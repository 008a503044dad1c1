/*
 * Plays "tool" gifts without an SVGA animation: each one is shown as a combo, and the view's
 * finish callback is signalled straight away. The nested creator lets GiftEffectRegistry pick this
 * effect for gifts whose type is "tool".
 */
package app.gift.effect2;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGAImageView;

import app.chatroom.gift.GiftItem;
import app.gift.effect.GiftEffect;
import app.gift.effect.GiftEffectRegistry;
import app.util2.ExceptionHandler;
import d.a.gift.ui.combo.ComboManager;

import com.opensource.svgaplayer.SVGACallback;
import kotlin.jvm.internal.Intrinsics;
public final class ToolGiftEffectPlayer extends GiftEffect {
    @Override
    public void playAnimation(GiftItem item, SVGAImageView svgaImage) {
        // The combo is shown with a count of 1 and a 3000L argument for the sender and gift.
        ComboManager.getInstance().showCombo(item.sender, item.gift, 1, 3000L);
        SVGACallback callback = svgaImage.getCallback();
        // Calling onFinished at once runs the caller's normal end-of-animation path even though
        // nothing was played; without a callback set, nothing more happens.
        if (callback != null) {
            callback.onFinished();
        }
    }

    public static final class ToolGiftPlayerCreator implements GiftEffectRegistry.GiftEffectFactory {
        @Override
        public boolean matches(GiftItem info) {
            boolean isTool = false;
            if (info != null) {
                Gift gift = info.gift;

                try {
                    if (gift != null) {
                        Intrinsics.checkNotNullExpressionValue(gift, "info.gift");
                        String toolType = "tool";
                        isTool = Intrinsics.areEqual(gift.getType(), toolType);
                    }
                } catch (Exception e) {
                    ExceptionHandler.logError(e, "ToolGiftEffectPlayer  Creator  ", null);
                }
            }

            return isTool;
        }

        @NonNull
        @Override
        public GiftEffect create() {
            return new ToolGiftEffectPlayer();
        }
    }
}
