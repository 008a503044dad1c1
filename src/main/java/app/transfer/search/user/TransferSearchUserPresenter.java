package app.transfer.search.user;

import com.brivotec.payment.ui.transfer.search.TransferSearchUserMvp;
import com.simple.mvp.SafePresenter;

/**
 * Abstract base presenter for the TransferSearchUserMvp view; adds no members itself.
 */
public abstract class TransferSearchUserPresenter extends SafePresenter<TransferSearchUserMvp> {
}
