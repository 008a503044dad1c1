/*
 * Loads an SVGA animation from the app's assets and plays it in an image view held through a weak
 * reference, so a pending load does not keep a discarded view alive. run first hands each
 * registered SvgaPreparer the application context, then starts decoding. When decoding completes,
 * each preparer configures a shared SVGADynamicEntity before the drawable is set and started.
 * Preparers are called in list order, and an exception from one is printed without stopping the
 * others.
 */
package d.a.n1.svga;

import android.content.Context;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class SvgaLoader implements Runnable {
    
    public WeakReference<SVGAImageView> viewRef;
    
    public String assetName;
    
    /**
     * Preparers must be added before run, because both passes iterate this list.
     */
    public List<SvgaPreparer> callbacks = new ArrayList<>();
    
    public SvgaLoader(SVGAImageView view, String asset) {
        this.viewRef = new WeakReference<>(view);
        this.assetName = asset;
    }
    
    @Override
    public void run() {
        
        SVGAImageView view = viewRef.get();
        
        // When the view has been collected or has no context, nothing is loaded and no preparer
        // runs.
        if (view == null || view.getContext() == null) {
            return;
        }
        
        if (!AppUtils.isEmptyCollection(callbacks)) {
            Context context = AppUtils.getAppContext();
            for (SvgaPreparer callback : callbacks) {
                try {
                    callback.prepare(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        SVGAParser parser = new SVGAParser(view.getContext());
        parser.decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {
                    }
                    
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity item) {
                        // Read again because the view may have been collected while decoding.
                        SVGAImageView target = viewRef.get();
                        if (target != null) {
                            SVGADynamicEntity dynamicEntity = null;
                            // With no preparers, the drawable is built without a dynamic entity.
                            if (AppUtils.isNotEmptyCollection(callbacks)) {
                                dynamicEntity = new SVGADynamicEntity();
                                for (SvgaPreparer callback : callbacks) {
                                    try {
                                        callback.configure(dynamicEntity);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            SVGADrawable drawable = dynamicEntity == null ? new SVGADrawable(item) : new SVGADrawable(item, dynamicEntity);

                            item.setAntiAlias(true);
                            target.setImageDrawable(drawable);
                            target.startAnimation();
                        }
                    }
                }
        );
    }
}
