/*
 * Marker for a withdrawn message. Its content is an empty JSON object, and it shows a localized
 * label in brackets.
 */
package app.chat.message3;

import app.chat2.StringIds;
import app.common.util.CommonUtils;
import app.parser.ContextUtils;

public class WithdrawMessage extends Message {
    public WithdrawMessage() {
        super("withdraw", "{}");
    }

    @Override
    public String getDisplayText() {
        // The label is read from the app resources each time it is displayed.
        return CommonUtils.concatTriple("[", ContextUtils.getAppContext().getString(StringIds.message_already_withdraw), "]");
    }
}
