/*
 * On a successful parse, posts a SetVideoTask to the holder's main-looper handler, so the view
 * update runs on the main thread.
 */
package d.a.svga;


import com.opensource.svgaplayer.SVGAVideoEntity;
public class SuccessCallback extends NoopCallback {
    public final SvgaHolder owner;

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SvgaHolder holder = owner;
        holder.handler.post(new SetVideoTask(holder, videoItem));
    }

    public SuccessCallback(SvgaHolder owner) {
        super();
        this.owner = owner;
    }
}
