/*
 * Presenter bound to a lifecycle owner and a view, holding a guard repository as its config model.
 * Its view receives fetched upload configuration as a variable list of ints.
 */
package com.brivotec.video.chat.ui.onevone;

import androidx.lifecycle.LifecycleOwner;

import com.simple.mvp.SafePresenter;

import app.live.network.LiveRoomGuardRepository;
import com.simple.mvp.BattleMvpView;

public class CapturePresenter extends SafePresenter<CapturePresenter.CaptureMvpView> {
    public LiveRoomGuardRepository configModel = new LiveRoomGuardRepository();

    public CapturePresenter(LifecycleOwner owner, CapturePresenter.CaptureMvpView view) {
        super(owner, view);
    }

    public interface CaptureMvpView extends BattleMvpView {
        void onUploadConfigFetched(int... values);
    }
}
