/*
 * Runs on the main thread through SuccessCallback's post and binds a decoded video to the holder's
 * view if that view is still alive.
 */
package d.a.svga;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAVideoEntity;
public final class SetVideoTask implements Runnable {

    public final SvgaHolder owner;
    public final SVGAVideoEntity videoItem;

    @Override
    public final void run() {
        SvgaHolder holder = this.owner;
        SVGAVideoEntity item = this.videoItem;
        if (holder.isAlive()) {
            SVGAImageView view = holder.get();
            // The video is set whenever the view is alive; only starting playback depends on the
            // check below.
            view.setVideoItem(item);

            // view.startAnimation() runs only when autoPlay is set and the view's tag still equals this
            // holder's non-empty tag.
            if (!TextUtils.isEmpty(holder.tag) && holder.tag.equals(view.getTag()) && holder.autoPlay) {
                view.startAnimation();
            }
        }
    }

    public SetVideoTask(SvgaHolder owner, SVGAVideoEntity videoItem) {
        this.owner = owner;
        this.videoItem = videoItem;
    }
}
