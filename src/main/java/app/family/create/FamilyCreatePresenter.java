/*
 * Presenter for the family creation view, owning a FamilyService instance; the static viewOf lets
 * the callbacks in this package reach the attached view through getView.
 */
package app.family.create;

import app.family.FamilyService;
import com.brivotec.family.create.FamilyCreateView;
import com.simple.mvp.SafePresenter;

public final class FamilyCreatePresenter extends SafePresenter<FamilyCreateView> {

    public final FamilyService requestTracker = new FamilyService();

    public static final FamilyCreateView viewOf(FamilyCreatePresenter presenter) {
        return presenter.getView();
    }
}
