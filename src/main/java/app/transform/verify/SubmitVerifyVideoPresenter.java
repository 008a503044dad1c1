/*
 * Holds its own PtWorkerRepository, and SubmitVerifyCallback reports submit results to this
 * presenter's view.
 */
package app.transform.verify;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.transform.SubmitVerifyVideoView;

import app.live.network.PtWorkerRepository;

public class SubmitVerifyVideoPresenter extends SafePresenter<SubmitVerifyVideoView> {
    public PtWorkerRepository repository = new PtWorkerRepository();
}
