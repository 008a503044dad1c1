package app.chat.frame;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brivotec.domain.PropsInfo;
import com.opensource.svgaplayer.SVGAImageView;

import chat.room.effect.SvgaLoader;

/**
 * Shows a user's avatar frame (from the user's props) on the frame view over the avatar: the
 * animated SVGA frame when there is one, else the static PNG frame. Without a frame the view is
 * cleared and keeps its visibility.
 */
public final class AvatarFrameLoader {

    private AvatarFrameLoader() {
    }

    public static void load(PropsInfo props, SVGAImageView frameView) {
        if (frameView == null) {
            return;
        }
        frameView.stopAnimation(true);
        if (props == null || !props.hasFrame()) {
            frameView.setImageDrawable(null);
            return;
        }
        if (!TextUtils.isEmpty(props.photoFrameSvga)) {
            SvgaLoader.load(frameView, props.photoFrameSvga);
        } else {
            Glide.with(frameView).load(props.photoFramePng).into(frameView);
        }
    }

    public static void loadFrame(PropsInfo props, SVGAImageView frameView) {
        load(props, frameView);
    }

    public static void bind(PropsInfo props, SVGAImageView frameView) {
        load(props, frameView);
    }
}
