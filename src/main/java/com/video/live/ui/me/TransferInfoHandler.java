package com.video.live.ui.me;

import com.brivotec.network.domain.TransferInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
// Function reference to PtWorkerProfileOptions.onFetchTransferInfo
public final class TransferInfoHandler extends FunctionReferenceImpl implements Function1<TransferInfo, Unit> {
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
     * Arity 1. The owner, name and signature identify onFetchTransferInfo.
     */
    public TransferInfoHandler(Object receiver) {
        super(1, receiver, PtWorkerProfileOptions.class, "onFetchTransferInfo",
                "onFetchTransferInfo(Lcom/brivotec/network/domain/TransferInfo;)V", 0);
    }
}
