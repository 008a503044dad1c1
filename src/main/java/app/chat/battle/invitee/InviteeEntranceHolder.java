/*
 * Lazily inflates and shows the entry point to the battle-invitation list. bindView must run first
 * to store the ViewStub. The first showEntrance call inflates the stub, caches the root and icon
 * views and wires the icon to InviteClickListener. Every call then shows or hides the root
 * according to the inviter count.
 */
package app.chat.battle.invitee;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.RoomBattle;

import app.chat.ViewIds;
import app.chatroom.overlay.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
public class InviteeEntranceHolder extends BasePresenter {
    public View rootView;
    public ImageView svgImageView;
    public ViewStub viewStub;

    public final void showEntrance(RoomBattle roomBattle) {
        Intrinsics.checkNotNullParameter(roomBattle, "data");
        ViewStub viewStub = this.viewStub;
        // Calling showEntrance before bindView ends here with an exception, since the stub is
        // unset.
        if (viewStub == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewStub");
            throw null;
        } else if (viewStub.getParent() != null) {
            ViewStub viewStub2 = this.viewStub;
            if (viewStub2 != null) {
                View inflate = viewStub2.inflate();
                View findViewById = inflate.findViewById(ViewIds.root_view);
                Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.root_view)");
                this.rootView = findViewById;
                View svgView = inflate.findViewById(ViewIds.svg_image_view);
                Intrinsics.checkNotNullExpressionValue(svgView, "inflate.findViewById(R.id.svg_image_view)");
                ImageView imageView = (ImageView) svgView;
                this.svgImageView = imageView;
                imageView.setOnClickListener(new InviteClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewStub");
                throw null;
            }
        }
        View view = this.rootView;
        if (view != null) {
            // Visible only for a positive inviterCount: for example, 3 shows the entrance and 0
            // hides it.
            view.setVisibility(roomBattle.inviterCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            throw null;
        }
    }

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        Intrinsics.checkNotNullParameter(chatRoomView, "view");
        super.bindView(chatRoomView);
        View findViewById = chatRoomView.findViewById(ViewIds.room_battle_invitee_list_entrance);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.r…le_invitee_list_entrance)");
        // Only the stub is stored here; the layout is inflated when battle data is first shown.
        this.viewStub = (ViewStub) findViewById;
    }
}
