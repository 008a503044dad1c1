/*
 * Callbacks for SvgaLoader: prepare runs before decoding, and configure runs on the decoded
 * animation's dynamic entity.
 */
package d.a.n1.svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGADynamicEntity;
public interface SvgaPreparer {
    
    void prepare(Context context);
    
    void configure(SVGADynamicEntity dynamicEntity);
    
}
