/*
 * Holds its own PtWorkerRepository, and VerifyFetchCallback reports results to this presenter's
 * view.
 */
package app.transform.verify;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.transform.BecomePtWorkerVerifyView;

import app.live.network.PtWorkerRepository;

public class BecomePtWorkerVerifyPresenter extends SafePresenter<BecomePtWorkerVerifyView> {
    public PtWorkerRepository repository = new PtWorkerRepository();
}
