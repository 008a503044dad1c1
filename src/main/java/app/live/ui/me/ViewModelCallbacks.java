/*
 * Set of optional callbacks that UserViewModel.observe binds to its LiveData values. Any field
 * left null is not observed.
 */
package app.live.ui.me;

import com.brivotec.user.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallbacks {
    public Function1<? super User, Unit> onUserLoaded;
    public Function0<Unit> onFinish;
    public Function0<Unit> onRefresh;
    public Function0<Unit> onEmpty;
    public Function1<? super User, Unit> onFriendChanged;
    public Function0<Unit> onReload;
}
