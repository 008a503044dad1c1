package com.brivotec.chat.chatroom.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ViewIds;
import com.brivotec.domain.ChatRoom;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
import com.video.mini.AppTestSupport;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat rooms job "room menu": the room's bottom menu shows an audience only its few items (the owner's menu: RoomMenuTest). */
@RunWith(RobolectricTestRunner.class)
public class BottomMenuDialogTest extends AppTestSupport {
    @Test
    public void audienceGetsOnlyRedPocketAndNoDividers() {
        BottomMenuDialog dialog = show(false, false, false);

        assertEquals(ids(16), itemIds(dialog.getView().findViewById(ViewIds.rv_bottom_menu_group1)));
        assertTrue(itemIds(dialog.getView().findViewById(ViewIds.rv_bottom_menu_group2)).isEmpty());
        assertTrue(itemIds(dialog.getView().findViewById(ViewIds.rv_bottom_menu_group3)).isEmpty());
        assertEquals(View.GONE, dialog.getView().findViewById(ViewIds.view_divider1).getVisibility());
    }

    /** Builds the dialog as BottomMenuDialog.Builder.fromView fills it for a viewer of that role. */
    private BottomMenuDialog show(boolean owner, boolean host, boolean operable) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder();
        builder.owner = owner;
        builder.host = host;
        builder.operable = operable;
        builder.chatRoom = new ChatRoom();
        builder.chatRoom.roomId = "r3";
        builder.clickListener = v -> { };
        BottomMenuDialog dialog = new BottomMenuDialog(builder);
        dialog.show(activity.getSupportFragmentManager(), "menu");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static List<Integer> itemIds(RecyclerView group) {
        List<Integer> ids = new ArrayList<>();
        BottomMenuAdapter adapter = (BottomMenuAdapter) group.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ids.add(((BottomMenuItem) adapter.getItem(i)).id);
        }
        return ids;
    }

    private static List<Integer> ids(Integer... ids) {
        return java.util.Arrays.asList(ids);
    }
}
