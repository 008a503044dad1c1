package d.y.a.h.widget;

import share.callbacks.ShareCallback;

/**
 * ShareCallback whose failure method does nothing, so share failures are ignored.
 */
public class EmptyCallback implements ShareCallback {

    @Override
    public void onFailure(String shareTo, int errorCode, String shareType) {

    }
}
