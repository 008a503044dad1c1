/*
 * Holds a gift list and an error signal as LiveData and lets a lifecycle owner subscribe to them
 * through a MediaListWrapper. DataLoadCallback fills mediaList on a non-empty result and fires
 * errorSignal otherwise; observe maps onList to mediaList and onRefresh to errorSignal.
 */
package app.profile.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import d.a.a0.a.gift.GiftRepository;
import app.gift.send.GiftItemInfo;
import app.viewmodel2.LiveDataObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPageViewModel extends LiveDataObserver {

    public final GiftRepository repository = new GiftRepository();

    public final MutableLiveData<List<GiftItemInfo>> mediaList = new MutableLiveData<>();

    public final MutableLiveData<Unit> errorSignal = new MutableLiveData<>();

    @Override
    public void observe(LifecycleOwner lifecycleOwner,
                        Object obj) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The cast throws ClassCastException if obj is not a MediaListWrapper, and a null obj
        // fails the not-null check.
        Intrinsics.checkNotNullParameter((MediaListWrapper)obj, "wrapper");
        Function1 tmp0 = ((MediaListWrapper)obj).onList;
        // Each callback is optional; a null one leaves its LiveData without this observer.
        if (tmp0 != null) {
            mediaList.observe(lifecycleOwner, new ListObserver(tmp0));
        }
        Function0<Unit> tmp02 = ((MediaListWrapper)obj).onRefresh;
        if (tmp02 != null) {
            errorSignal.observe(lifecycleOwner, new RefreshObserver(tmp02));
        }
    }
}
