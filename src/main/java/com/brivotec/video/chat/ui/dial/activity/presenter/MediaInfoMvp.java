/*
 * View callback that delivers a fetched video URL and image URL.
 */
package com.brivotec.video.chat.ui.dial.activity.presenter;


import com.simple.mvp.MvpView;
public interface MediaInfoMvp extends MvpView {
    void onFetchSuccess(String videoUrl, String imageUrl);
}
