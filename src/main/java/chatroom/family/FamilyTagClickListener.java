/*
 * Opens the family detail page when a room's family tag is clicked, using the family id fixed at
 * construction. With a non-empty id, a click marks the family tag dialog as shown and clears all
 * pending work on ChatRoomMenuHelper's shared handler. It then routes to /family/detail with a
 * Family carrying that id and the source room_family_tag.
 */
package chatroom.family;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.domain.Family;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import com.alibaba.android.arouter.launcher.ARouter;
public final class FamilyTagClickListener implements View.OnClickListener {
    public final String familyId;

    public FamilyTagClickListener(String familyId) {
        this.familyId = familyId;
    }

    @Override
    public final void onClick(View v) {
        String familyId = this.familyId;

        // A null or empty id makes the click do nothing.
        if (!TextUtils.isEmpty(familyId)) {
            ChatRoomMenuHelper.markFamilyTagDialogShown();
            Handler handler = ChatRoomMenuHelper.handler;
            if (handler != null) {
                // Passing null removes every pending callback and message on this handler; a null
                // handler is skipped.
                handler.removeCallbacksAndMessages(null);
            }

            Family family = new Family();
            family.familyId = familyId;
            ARouter.getInstance().
                    build("/family/detail").
                    withParcelable("mFamily", family).
                    withString("from", "room_family_tag").
                    navigation();

        }

    }
}
