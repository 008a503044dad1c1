/*
 * Supplies the video filter the engine asks for. The constructor builds one beauty-filter
 * configuration: beauty on, sticker, makeup, body, gesture, hair, segmentation and animoji effects
 * off, one face and one human, input orientation 270 and no listeners. Each create call wraps that
 * same configuration in a new BeautyVideoFilter and remembers it in filter, and destroy clears it.
 */
package d.a.o1.a.livestream;

import android.content.Context;

import app.res.BeautyFilter;

import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory;

public class FilterFactory extends ZegoVideoFilterFactory {
    /**
     * Built once per factory and handed to every filter that create returns, so a change here
     * reaches every filter created from now on.
     */
    public final BeautyFilter filterConfig;
    public ZegoVideoFilter filter = null;

    public FilterFactory(Context context) {
        BeautyFilter config = new BeautyFilter(context, false);
        config.maxFaces = 1;
        config.inputTextureType = 0;
        config.inputImageFormat = 0;
        config.inputImageOrientation = 270;
        config.cameraType = -1;
        config.effectItem = null;
        config.beautyEnabled = true;
        config.stickerEnabled = false;
        config.makeupEnabled = false;
        config.bodySlimEnabled = false;
        config.maxHumans = 1;
        config.readBackImage = false;
        config.trackingListener = null;
        config.debugListener = null;
        config.errorListener = null;
        config.systemErrorListener = null;
        config.backgroundSegEnabled = false;
        config.gestureEnabled = false;
        config.hairEnabled = false;
        config.animojiEnabled = false;
        filterConfig = config;
    }

    @Override
    public ZegoVideoFilter create() {
        // A new filter on each call; the field holds only the most recent one.
        filter = new BeautyVideoFilter(filterConfig);
        return filter;
    }

    @Override
    public void destroy(ZegoVideoFilter zegoVideoFilter) {
        filter = null;
    }
}
