/*
 * Holds optional callbacks that UserMediaViewModel.observe subscribes to its four LiveData fields;
 * any left null is simply not observed.
 */
package app.profile.viewmodel;

import ui.state.State;
import com.brivotec.user.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaCallbacks {
    public Function1<? super User, Unit> onUser;
    public Function1<? super String, Unit> onText;
    public Function1<? super State, Unit> onMediaInfo;
    public Function1<? super User, Unit> onLiveUser;
}
