package app.chatroom.userdetail.click;

import android.view.ViewGroup;

import app.chat.DrawableIds;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.user.ChatUserExtra;

public final class BackgroundSizeRunnable implements Runnable {
    public final UserDetailDialog dialog;

    public BackgroundSizeRunnable(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = this.dialog.binding.backgroundView.getLayoutParams();
        params.height = this.dialog.binding.contentLayout.getHeight();
        this.dialog.binding.backgroundView.setLayoutParams(params);
        // The background image is loaded only while the activity exists and is not finishing.
        if (this.dialog.getActivity() != null && !this.dialog.getActivity().isFinishing()) {
            d.g.a.r.a request = d.g.a.c.j(this.dialog.getActivity()).r(this.dialog.user.getParcelable(ChatUserExtra.class).getProps().backgroundUrl);
            ((d.g.a.i_2) ((d.g.a.i_2) request.u(DrawableIds.bg_bottom_dialog)).j(DrawableIds.bg_bottom_dialog)).Q(this.dialog.binding.backgroundView);
        }
    }
}
