/*
 * Carries the optional media-list callback that MediaListViewModel.observe subscribes; a null
 * callback means nothing is observed.
 */
package ui.media.gallery;

import com.brivotec.user.UserMedia;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaCallbackWrapper {
    public Function1<? super ArrayList<UserMedia>, Unit> callback;
}
