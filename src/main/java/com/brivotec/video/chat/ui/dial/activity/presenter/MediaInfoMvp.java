package com.brivotec.video.chat.ui.dial.activity.presenter;

import d.v.b.a;

public interface MediaInfoMvp extends a {
    /**
     * Receives both URLs at once; the implementation decides which one to show.
     */
    void onFetchSuccess(String videoUrl, String imageUrl);
}
