/*
 * Mutable holder of optional callbacks for a user media page. Every field starts null, so code
 * that reads a field must check it before invoking it. Some callbacks take a media list, an
 * Integer or a User.
 */
package app.live.ui.me;

import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class UserPageCallbacks {
    public Function1<? super List<UserMedia>, Unit> onMediasLoaded;
    public Function0<Unit> onPhotoStartLoad;
    public Function1<? super Integer, Unit> onPagerChanged;
    public Function0<Unit> onPageLoadFinished;
    public Function0<Unit> onPageLoadError;
    public Function0<Unit> onPageNoMoreData;
    public Function1<? super Integer, Unit> onPhotoCountSoted;
    public Function0<Unit> onPhotoDeleted;
    public Function1<? super User, Unit> onPhotoOwnerLoaded;
}
