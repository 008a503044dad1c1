/*
 * Receives a media list, keeps only the entries whose usage is "avatar", and stores the result in
 * the view model's medias LiveData. When the profile belongs to the signed-in user, a placeholder
 * entry with id "symbol_plus" is put first.
 */
package app.live.ui.me;

import app.user.UserSession;

import com.brivotec.user.UserMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
public final class AvatarListUpdater extends Lambda implements Function1 {
    public final String $userId;
    public final UserMediaViewModel this$0;

    public AvatarListUpdater(String userId, UserMediaViewModel userMediaViewModel) {
        super(1);
        this.$userId = userId;
        this.this$0 = userMediaViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        ArrayList<UserMedia> arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        ArrayList avatarList = new ArrayList();
        for (UserMedia media : arrayList) {
            // areEqual accepts null, so a media with a null usage is dropped rather than throwing.
            if (Intrinsics.areEqual("avatar", media.usage)) {
                avatarList.add(media);
            }
        }
        List avatars = CollectionsKt.toMutableList(avatarList);
        // Example: five media of which three are avatars give three items on another user's
        // profile, and four on the user's own, with the placeholder at index 0.
        if (UserSession.INSTANCE.isCurrentUser(this.$userId)) {
            ((ArrayList) avatars).add(0, new UserMedia("symbol_plus", "", "image", "avatar"));
        }
        this.this$0.getMedias().setValue(CollectionsKt.toMutableList(avatars));
        return Unit.INSTANCE;
    }
}
