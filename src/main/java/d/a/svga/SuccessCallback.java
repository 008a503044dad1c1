package d.a.svga;

import d.r.a.l_2;

public class SuccessCallback extends NoopCallback {
    public final SvgaHolder owner;

    @Override
    public void a(l_2 videoItem) {
        SvgaHolder holder = owner;
        // Posts to the main-looper handler so the view is updated there.
        holder.handler.post(new SetVideoTask(holder, videoItem));
    }

    public SuccessCallback(SvgaHolder owner) {
        super();
        this.owner = owner;
    }
}
