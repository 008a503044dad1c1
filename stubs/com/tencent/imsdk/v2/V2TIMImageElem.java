// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Image content of a message: the original, large and thumbnail images, in that order. */
public class V2TIMImageElem {

    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        List<V2TIMImage> images = new ArrayList<>();
        // no server makes the large and thumbnail copies: all three point at the original file
        images.add(new V2TIMImage(path));
        images.add(new V2TIMImage(path));
        images.add(new V2TIMImage(path));
        this.imageList = Collections.unmodifiableList(images);
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One size of the image. */
    public static class V2TIMImage {
        private final String url;

        V2TIMImage(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
