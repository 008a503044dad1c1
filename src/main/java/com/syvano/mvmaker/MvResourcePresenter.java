/*
 * Loads an MV resource by id from MediaRepository and shows it on the attached view, or the empty
 * state when no item comes back.
 */
package com.syvano.mvmaker;

import com.simple.mvp.BasePresenter;
import com.simple.mvp.MvpView;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.MvResourceItem;
import com.syvano.remote.MediaRepository;

public class MvResourcePresenter extends BasePresenter<MvResourcePresenter.MvResourceView> {

    public interface MvResourceView extends MvpView {

        void showResource(MvResourceItem mvResource);

        void showEmpty();
    }

    private MediaRepository resourceModel;

    public MvResourcePresenter() {
        this.resourceModel = new MediaRepository();
    }

    public void loadResource(String id) {

        resourceModel.loadMvDetail(id, new ResultCallback<MvResourceItem>() {
            @Override
            public void onResult(ApiError err, MvResourceItem item) {

                // The callback may arrive after the view detached, so the result is dropped then.
                // Any missing item, whatever the error, shows the empty state, because err is not
                // read.
                if (!isViewAttached()) {
                    return;
                }

                if (item != null) {
                    getView().showResource(item);
                } else {
                    getView().showEmpty();
                }
            }
        });
    }
}
