package d.a.svga;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;

import d.r.a.l_2;

public final class SetVideoTask implements Runnable {

    public final SvgaHolder owner;
    public final l_2 videoItem;

    @Override
    public final void run() {
        SvgaHolder holder = this.owner;
        l_2 item = this.videoItem;
        // Skipped if the view was collected before this task ran on the main thread.
        if (holder.isAlive()) {
            SVGAImageView view = holder.get();
            view.setVideoItem(item);

            // view.e() runs only when autoPlay is set and the view's tag still equals this
            // holder's non-empty tag.
            if (!TextUtils.isEmpty(holder.tag) && holder.tag.equals(view.getTag()) && holder.autoPlay) {
                view.e();
            }
        }
    }

    public SetVideoTask(SvgaHolder owner, l_2 videoItem) {
        this.owner = owner;
        this.videoItem = videoItem;
    }
}
