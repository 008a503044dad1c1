/*
 * Sizes the dialog's background image to the height of its content layout, then loads the viewed
 * user's backgroundUrl into it with Glide.
 */
package app.chatroom.userdetail.click;

import android.view.ViewGroup;

import app.chat.DrawableIds;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.user.ChatUserExtra;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
public final class BackgroundSizeRunnable implements Runnable {
    public final UserDetailDialog dialog;

    public BackgroundSizeRunnable(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams params = this.dialog.binding.backgroundView.getLayoutParams();
        // getHeight returns the laid-out height, so running this before layout copies 0.
        params.height = this.dialog.binding.contentLayout.getHeight();
        this.dialog.binding.backgroundView.setLayoutParams(params);
        // The load is skipped for a missing or finishing activity, but the resize above still
        // runs.
        if (this.dialog.getActivity() != null && !this.dialog.getActivity().isFinishing()) {
            // The bg_bottom_dialog drawable is shown while loading and also when the load fails.
            BaseRequestOptions request = Glide.with(this.dialog.getActivity()).load(this.dialog.otherUser.getParcelable(ChatUserExtra.class).getProps().backgroundUrl);
            ((RequestBuilder) ((RequestBuilder) request.placeholder(DrawableIds.bg_bottom_dialog)).error(DrawableIds.bg_bottom_dialog)).into((android.widget.ImageView) this.dialog.binding.backgroundView);
        }
    }
}
