/*
 * Presenter for the battle ranking view, tied to a lifecycle owner and holding its own ConfigApi.
 * RankFetchCallback sends the fetched ranks to its view.
 */
package app.chat.battle.rank;

import androidx.lifecycle.LifecycleOwner;

import com.brivotec.chat.chatroom.battle.room.rank.RoomBattleRankMVPView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ConfigApi;

import kotlin.jvm.internal.Intrinsics;
public final class RankPresenter extends SafePresenter<RoomBattleRankMVPView> {
    public final ConfigApi model = new ConfigApi();

    public RankPresenter(LifecycleOwner lifecycleOwner, RoomBattleRankMVPView roomBattleRankMVPView) {
        super(lifecycleOwner, roomBattleRankMVPView);
        // The checks run after super, so a null argument has already reached the base constructor
        // before the check throws.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(roomBattleRankMVPView, "mvpView");
    }
}
