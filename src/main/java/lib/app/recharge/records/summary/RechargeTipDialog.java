package lib.app.recharge.records.summary;

import android.content.Context;

import app.chat.StringResources;
import app.chatroom.dialog2.TipsDialog;

/**
 * Tip shown when the recharge records page's sum title is tapped: explains the monthly recharge
 * count next to it. A null tips text shows that explanation.
 */
public final class RechargeTipDialog extends TipsDialog {

    public RechargeTipDialog(Context context, String tips) {
        super(context, tips != null ? tips : context.getString(StringResources.sum_recharge_count_of_mouth));
    }
}
