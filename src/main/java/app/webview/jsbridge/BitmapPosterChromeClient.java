/*
 * Always returns a video poster bitmap: the platform default when it can be obtained, otherwise a
 * 1x1 RGB_565 bitmap when the default is null or the lookup throws.
 */
package app.webview.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;

public class BitmapPosterChromeClient extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        Bitmap posterBitmap = null;
        try {
            posterBitmap = super.getDefaultVideoPoster();
        } catch (Exception e) {
            e.printStackTrace();
            //quiet
        }

        if (posterBitmap == null) {
            //使用一个默认的bitmap对象
            posterBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        return posterBitmap;
    }
}
