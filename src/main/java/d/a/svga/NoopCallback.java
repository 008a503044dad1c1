/*
 * ParseCompletion whose two callbacks do nothing; SuccessCallback overrides only onComplete, so
 * parse errors stay ignored.
 */
package d.a.svga;


import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class NoopCallback implements SVGAParser.ParseCompletion {
    @Override
    public void onComplete(SVGAVideoEntity videoItem) {

    }

    @Override
    public void onError() {

    }
}
