/*
 * Process-wide singleton holding which RoomRankDialogFragment subclass to use; dialogClass stays
 * null until something assigns it.
 */
package app.rank;

import com.brivotec.rank.RoomRankDialogFragment;

public class RankDialogHolder {

    public static final RankDialogHolder INSTANCE = new RankDialogHolder();

    public Class<? extends RoomRankDialogFragment> dialogClass;


}
