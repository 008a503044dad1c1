package d.a.o1.a.livestream;

import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;

import app.res.BeautyFilter;

/**
 * The external video filter FilterFactory gives the Zego engine: captured frames go through the
 * shared FaceUnity renderer configured by the factory.
 */
public class BeautyVideoFilter extends ZegoVideoFilter {

    public final BeautyFilter renderer;

    public BeautyVideoFilter(BeautyFilter renderer) {
        this.renderer = renderer;
    }
}
