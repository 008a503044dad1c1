/*
 * Presenter for the princess selection list; page starts at 0 and store is a UserActionRepository
 * created with each presenter.
 */
package app.princess.display.edit.list;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import app.user.model.Viewer;
import app.live.network.UserActionRepository;

public class PrincessListPresenter extends SafePresenter<RefreshAndLoadMvpView<Viewer>> {
    public int page = 0;
    public final UserActionRepository store = new UserActionRepository();

    public PrincessListPresenter() {
    }
}
