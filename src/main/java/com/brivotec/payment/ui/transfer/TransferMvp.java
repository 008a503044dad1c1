/*
 * View contract through which a transfer's result, and any request error, is reported.
 */
package com.brivotec.payment.ui.transfer;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

public interface TransferMvp extends BattleMvpView {

    void onTransferComplete(RequestError error, boolean success);
}
