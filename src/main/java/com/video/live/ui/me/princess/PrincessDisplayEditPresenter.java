/*
 * Fetches the current user's display positions through the repository's SocialApi and returns them
 * via PositionsLoadCallback, parsed by LoverDisplayParser. The view contract adds a list callback
 * and a success callback to the loading state.
 */
package com.video.live.ui.me.princess;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.api.SocialApi;
import app.live.network.UserActionRepository;
import app.parser.LoverDisplayParser;
import d.a.net.ApiProvider;
import app.user.UserSession;
import app.princess.display.edit.PositionsLoadCallback;

import java.util.List;

public class PrincessDisplayEditPresenter extends SafePresenter<PrincessDisplayEditPresenter.PrincessEditMvpView> {
    public final UserActionRepository repository;

    public PrincessDisplayEditPresenter() {
        this.repository = new UserActionRepository();
    }

    /**
     * Needs an attached view, since getView() is called first, and a current user, since its id is
     * read directly. enqueue returns at once, and the list arrives later through the callback.
     * Both true flags are passed as given.
     */
    public void loadPositions() {
        getView().showLoading();
        ApiProvider provider = this.repository;
        PositionsLoadCallback callback = new PositionsLoadCallback(this);
        ((SocialApi) provider.getApi()).getNobleDisplay(UserSession.INSTANCE.getCurrentUser().id, true)
                .enqueue(new JsonObjectParser<>(callback, new LoverDisplayParser(true)));
    }

    public interface PrincessEditMvpView extends LoadingMvpView {
        void onLoadPositions(List<LoverDisplayPosition> positions);

        void onSetSuccess();
    }
}
