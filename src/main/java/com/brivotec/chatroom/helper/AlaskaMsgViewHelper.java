/*
 * Holds each outgoing chat text until UserReportRepository's check answers. The text goes to the
 * normal send only when the check returns true; otherwise a toast with the illegal-text tip is
 * shown.
 */
package com.brivotec.chatroom.helper;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

import app.chatroom.entry.StringResources;
import app.live.network.UserReportRepository;
import d.a.error.RequestError;
import app.util3.AppUtils;

public class AlaskaMsgViewHelper extends MsgViewHelper {
    public final UserReportRepository textChecker = new UserReportRepository();

    @Override
    public void sendTextMsg(String text) {
        this.textChecker.checkNotHit(text, (requestError, passed) -> onTextChecked(text, requestError, (Boolean) passed));
    }

    public void onTextChecked(String text, RequestError requestError, Boolean bool) {
        // A null result counts as a failure, and requestError is not examined.
        if (bool == null || !bool.booleanValue()) {
            AppUtils.showToast(StringResources.illegal_text_tips);
        } else {
            super.sendTextMsg(text);
        }
    }
}
