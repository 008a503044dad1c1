package d.y.a.h.widget;

import share.callbacks.ShareCallback;

/**
 * ShareCallback that does nothing, so share results are ignored.
 */
public class EmptyCallback implements ShareCallback {

    @Override
    public void onSuccess(String shareTo) {

    }

    @Override
    public void onFailure(String shareTo, int errorCode, String shareType) {

    }
}
