/*
 * Optional callbacks for MediaPageViewModel.observe: onList receives gift lists, onRefresh runs
 * when the error signal fires.
 */
package app.profile.viewmodel;

import java.util.List;

import app.gift.send.GiftItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaListWrapper {
    public Function1<? super List<? extends GiftItemInfo>, Unit> onList;
    public Function0<Unit> onRefresh;
}
