/*
 * Deferred lookup of the circular avatar image inside an item view, used by one of
 * RewardViewHolder's lazy fields.
 */
package app.home.tabs;

import android.view.View;

import com.brivotec.ui.widgets.CircleImageView;

import app.ui.ids.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RewardAvatarFinder extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    public final View itemView;

    public RewardAvatarFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.itemView.findViewById(ViewIds.reward_avatar_image);
    }
}
