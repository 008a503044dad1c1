/*
 * Presenter that fetches effect resources through a MediaRepository and pushes them to an attached
 * MvEffectView. loadNextPage drives paging with a page counter and an in-flight flag, asking for
 * 20 items per page and advancing the counter only after a non-null result. Each callback checks
 * again that the view is still ready before touching it.
 */
package com.milavia.video.mvp.main.effects;

import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.response.ApiError;
import com.simple.mvp.MvpView;
import com.syvano.MvResourceItem;
import com.syvano.callbacks.MvResourceListCallback;
import com.syvano.remote.MediaRepository;

import java.util.List;

public class MvEffectPresenter extends BasePresenter<MvEffectPresenter.MvEffectView> {
    private final MediaRepository loader = new MediaRepository();
    /**
     * Zero-based page index sent with the next request; it is only bumped on a non-null result, so
     * a failed page is asked for again.
     */
    private int page = 0;
    private boolean loading = false;

    public void loadEffects() {
        if (!isReady()) {
            return;
        }

        loader.loadMvResources(new MvResourceListCallback() {
            @Override
            public void onResult(ApiError error, List<MvResourceItem> data) {
                if (!isReady()) {
                    return;
                }

                if (data != null) {
                    if (data.isEmpty()) {
                        getView().showEmpty();
                    }

                    getView().showEffects(data);
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    public void reload() {
        loader.loadMvResources(new MvResourceListCallback() {
            @Override
            public void onResult(ApiError error, List<MvResourceItem> data) {
                super.onResult(error, data);

            }
        });
    }

    public void loadNextPage() {
        // Drops calls while a page request is pending, so repeated load-more triggers don't fetch
        // the same page twice.
        if (loading) {
            return;
        }

        loading = true;
        loader.loadMvPage(new MvResourceListCallback() {
            @Override
            public void onResult(ApiError error, List<MvResourceItem> data) {
                // Cleared before the readiness check so paging can go on even if the view is no
                // longer ready.
                loading = false;

                if (!isReady()) {
                    return;
                }

                if (data != null) {
                    if (data.isEmpty()) {
                        getView().showEmpty();
                    }

                    getView().showEffects(data);
                    page++;
                } else {
                    getView().showEmpty();
                }
            }
        }, page, 20);
    }

    public interface MvEffectView extends MvpView {
        void showEffects(List<MvResourceItem> l);

        void showEmpty();
    }
}
