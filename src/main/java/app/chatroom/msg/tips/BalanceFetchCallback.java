/*
 * Passes a fetched balance to the barrage view, turning a null result into 0.
 */
package app.chatroom.msg.tips;

import com.brivotec.chat.chatroom.view.msg.BarrageMsgView;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class BalanceFetchCallback implements Callback {
    public final BarragePresenter presenter;

    public BalanceFetchCallback(BarragePresenter barragePresenter) {
        this.presenter = barragePresenter;
    }

    @Override // d.a.callback.Callback
    public void onComplete(RequestError requestError, Object obj) {
        int i;
        BarragePresenter barragePresenter = this.presenter;
        // The error argument is never read and only the result decides the value, so a null result
        // calls onFetchBalance(0).
        Integer num = (Integer) obj;
        BarrageMsgView barrageMsgView = barragePresenter.getView();
        if (num != null) {
            i = num.intValue();
        } else {
            i = 0;
        }
        barrageMsgView.onFetchBalance(i);
    }
}
