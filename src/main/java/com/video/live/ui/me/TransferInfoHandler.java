package com.video.live.ui.me;

import com.brivotec.network.domain.TransferInfo;

import p.Unit;
import p.p.a.Function1;
import p.p.b.FunctionReferenceImpl;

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
