/*
 * Presenter for a TencentStatusReceiver view, carrying a SignatureStore instance for its users.
 */
package im.tencent.callback;

import com.brivotec.imsdk.tencent.TencentStatusReceiver;
import com.simple.mvp.SafePresenter;

import d.a.g0.p.im.SignatureStore;

public class ImPresenter extends SafePresenter<TencentStatusReceiver> {
    public SignatureStore helper = new SignatureStore();
}
