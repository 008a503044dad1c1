/*
 * Holds the transfer screen's state as LiveData and loads transfer info. fetchTransferInfo sends a
 * request whose TransferInfoCompleteCallback either publishes the result or calls back with the
 * next attempt number. At most two requests are sent before an empty TransferInfo is published,
 * and each outcome ends by clearing messageLiveData. observe binds whichever callbacks a
 * TransferObserverWrapper supplies to the matching LiveData. BooleanResultCallback and
 * UserListCompleteCallback write resultLiveData and userListLiveData.
 */
package app.payment.dialog2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.WalletApi;
import app.live.network.RewardPresenter2;
import app.live.network.TransferInfoParser;
import app.live.network.UserService;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.viewmodel2.LiveDataObserver;
import com.brivotec.network.domain.TransferInfo;
import com.brivotec.user.domain.User;
import com.video.mini.R;
import payment.presenter.PaymentPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferViewModel extends LiveDataObserver<TransferObserverWrapper> {
    public final PaymentPresenter cacheRepository = new PaymentPresenter();
    /**
     * Supplies the WalletApi that fetchTransferInfo reaches through ApiProvider.getApi.
     */
    public final RewardPresenter2 requestTask = new RewardPresenter2();
    public final MutableLiveData<TransferInfo> transferInfoLiveData = new MutableLiveData<>();
    public final UserService transferRepository = new UserService();
    public final MutableLiveData<String> toastLiveData = new MutableLiveData<>();
    /**
     * Set to an empty string when a request ends, so its observers receive only a change signal,
     * never text.
     */
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<User>> userListLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Carries the code from BooleanResultCallback: the target value on success, -1 otherwise.
     */
    public final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();

    /**
     * Default-argument helper in which bit 1 of defaultsMask replaces retryCount with 0. For
     * example, (vm, 7, 1) fetches with 0, and (vm, 1, 0) fetches with 1.
     */
    public static void fetchTransferInfoDefault(TransferViewModel transferViewModel, int retryCount, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            retryCount = 0;
        }
        transferViewModel.fetchTransferInfo(retryCount);
    }

    public final void fetchTransferInfo(int retryCount) {
        // Without a network, no request is sent: the message is cleared and a toast is shown.
        // transferInfoLiveData is left unchanged and no retry follows.
        if (!DeviceInfo.isNetworkConnected(AppUtils.getAppContext())) {
            this.messageLiveData.setValue("");
            app.util3.AppUtils.showToast(R.string.no_network);
        } else if (retryCount < 2) {
            ApiProvider provider = this.requestTask;
            TransferInfoCompleteCallback callback = new TransferInfoCompleteCallback(this, retryCount);
            ((WalletApi) provider.getApi()).getTransferUserInfo()
                    .enqueue(new JsonObjectParser<>(callback, TransferInfoParser.INSTANCE));
        } else {
            // Out of attempts: publish an empty TransferInfo
            this.messageLiveData.setValue("");
            this.transferInfoLiveData.setValue(new TransferInfo());
        }
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, TransferObserverWrapper transferObserverWrapper) {
        // The callback names do not match their LiveData: startCallback follows toastLiveData and
        // stopCallback follows messageLiveData.
        Function0<Unit> startCallback = transferObserverWrapper.startCallback;
        if (startCallback != null) {
            this.toastLiveData.observe(lifecycleOwner, new StringCallbackObserver3(startCallback));
        }
        Function0<Unit> stopCallback = transferObserverWrapper.stopCallback;
        if (stopCallback != null) {
            this.messageLiveData.observe(lifecycleOwner, new StringCallbackObserver2(stopCallback));
        }
        Function1<? super List<User>, Unit> listCallback = transferObserverWrapper.listCallback;
        if (listCallback != null) {
            this.userListLiveData.observe(lifecycleOwner, new UserListObserver(listCallback));
        }
        Function0<Unit> errorCallback = transferObserverWrapper.errorCallback;
        if (errorCallback != null) {
            this.errorLiveData.observe(lifecycleOwner, new StringCallbackObserver(errorCallback));
        }
        Function1<? super Integer, Unit> countCallback = transferObserverWrapper.countCallback;
        if (countCallback != null) {
            this.resultLiveData.observe(lifecycleOwner, new IntegerResultObserver(countCallback));
        }
        Function1<? super TransferInfo, Unit> infoCallback = transferObserverWrapper.infoCallback;
        if (infoCallback != null) {
            this.transferInfoLiveData.observe(lifecycleOwner, new TransferInfoObserver(infoCallback));
        }
    }
}
