package d.a.n1.svga;

import android.content.Context;

import d.r.a.f;

/**
 * SvgaLoader calls prepare before parsing and configure after each successful parse.
 */
public interface SvgaPreparer {
    
    void prepare(Context context);
    
    void configure(f dynamicEntity);
    
}
