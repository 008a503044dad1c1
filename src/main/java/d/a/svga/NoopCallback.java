package d.a.svga;

import d.r.a.i_2;
import d.r.a.l_2;

/**
 * Empty implementations, so subclasses override only the callbacks they need.
 */
public class NoopCallback implements i_2.d_2 {
    @Override
    public void a(l_2 videoItem) {

    }

    @Override
    public void onError() {

    }
}
