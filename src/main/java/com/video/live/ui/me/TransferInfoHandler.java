package com.video.live.ui.me;

import com.brivotec.network.domain.TransferInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
// Function reference to PtWorkerProfileOptions.onFetchTransferInfo
public final class TransferInfoHandler implements Function1<TransferInfo, Unit> {
    /** the object the referenced method is called on */
    public final Object receiver;

    /**
     * The receiver must be a PtWorkerProfileOptions, or this cast throws ClassCastException.
     */
    @Override
    public Unit invoke(TransferInfo info) {
        PtWorkerProfileOptions options = (PtWorkerProfileOptions) this.receiver;
        int marker = PtWorkerProfileOptions.INIT_MARKER;
        options.onFetchTransferInfo(info);
        return Unit.INSTANCE;
    }

    /**
     * Bound to the PtWorkerProfileOptions whose onFetchTransferInfo it calls.
     */
    public TransferInfoHandler(Object receiver) {
        this.receiver = receiver;
    }
}
