/*
 * Shared resolver that sorts avatar list items into two kinds: it returns 1 for the "symbol_plus"
 * add placeholder and 0 for every other media, so the list can treat them differently.
 */
package app.profile.avatar;

import app.ui.count.CountProvider;

import com.brivotec.user.UserMedia;
import com.video.live.ui.me.about.PickAvatarActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarTypeResolver implements CountProvider<UserMedia> {
    public static final AvatarTypeResolver INSTANCE = new AvatarTypeResolver();

    @Override // app.ui.count.CountProvider
    public final int resolveCount(UserMedia userMedia) {
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        return Intrinsics.areEqual("symbol_plus", userMedia.id) ? 1 : 0;
    }
}
