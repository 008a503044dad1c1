/*
 * Builds the danmaku layer on the chat room view. run() inflates the danmaku layout into the room
 * and stores it on the helper's controller. It switches to right-side scrolling for right-to-left
 * contexts, attaches a DecorAdapter and aligns the layer's top with the seats list.
 */
package app.chatroom.msg.tips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;
import com.brivotec.danmaku.DanmakuLayout;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.danmaku.DanmakuLayoutController;
import app.chatroom.danmaku.DecorAdapter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.danmaku.placement.RightScrollPlacement;
import app.parser.ContextUtils;

import java.util.Objects;

public final class DanmakuInitTask implements Runnable {
    public final MsgViewHelper helper;
    public final ChatRoomView roomView;

    public DanmakuInitTask(MsgViewHelper msgViewHelper, ChatRoomView chatRoomView) {
        this.helper = msgViewHelper;
        this.roomView = chatRoomView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgViewHelper msgViewHelper = this.helper;
        ViewGroup viewGroup = this.roomView;
        // The cast expects a DanmakuLayoutController; a null controller throws here, before
        // anything is inflated.
        DanmakuLayoutController danmakuLayoutController = (DanmakuLayoutController) msgViewHelper.danmakuController;
        Objects.requireNonNull(danmakuLayoutController);
        // With attachToRoot true, inflate returns the room itself, so the layout is found by id
        // inside it. The layout must be set here before the placement, adapter and alignment below
        // use it.
        danmakuLayoutController.layout = (DanmakuLayout) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.danmaku_layout, viewGroup, true).findViewById(ViewIds.danmaku_layout);
        // Only RTL contexts replace the placement; otherwise the layout keeps its default
        // positioner.
        if (ContextUtils.isRtlLayout(viewGroup.getContext())) {
            danmakuLayoutController.layout.positioner = new RightScrollPlacement();
        }
        danmakuLayoutController.layout.setAdapter(new DecorAdapter(danmakuLayoutController));
        // Expects the room to contain the seats recycler view, since the alignment uses it.
        ChatRoomMenuHelper.alignTopToGroup((ViewGroup) viewGroup.findViewById(ViewIds.recycler_view_seats), danmakuLayoutController.layout);
    }
}
