package app.chatroom.msg.tips;

import app.social.ChatMessage;

import java.lang.ref.WeakReference;

public final class TipDispatchTask implements Runnable {
    public final TipsConfig manager;

    public TipDispatchTask(TipsConfig tipsConfig) {
        this.manager = tipsConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TipsConfig tipsConfig = this.manager;
        // The counter advances before the lookup, so from 0 the first run reads key 1; a key with
        // no tip is skipped and the next key is read a minute later.
        tipsConfig.shownCount++;
        ChatMessage chatMessage = tipsConfig.tipQueue.get(tipsConfig.shownCount);
        if (chatMessage != null) {
            tipsConfig.tipQueue.remove(tipsConfig.shownCount);
            WeakReference<MsgPopupListener> weakReference = tipsConfig.popupListener;
            MsgPopupListener popupListener = weakReference != null ? weakReference.get() : null;
            if (popupListener != null) {
                popupListener.onMsgPopup(chatMessage);
            }
        }
        // Reposts after one minute only while the count is below 4, so key 4 is the last read.
        if (tipsConfig.shownCount < 4) {
            tipsConfig.handler.postDelayed(new TipDispatchTask(tipsConfig), 60000L);
        }
    }
}
