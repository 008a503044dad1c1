/*
 * Binds an AccountCardMessage into a chat row. The constructor looks up five views once, and each
 * attachItem call fills them from the message payload. Glide loads the avatar with the same
 * default drawable as placeholder and error image. The name, content and id text are set, and the
 * unlock view is shown only while the message is not unlocked. Until then the id is masked. Each
 * payload read checks for a null payload and falls back to an empty string.
 */
package app.chat.message4;

import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.AccountCardMessage;
import app.chat2.DrawableRes2;
import app.chat2.ViewIds;

import com.bumptech.glide.Glide;
public class AccountCardHolder extends BaseMessageHolder<AccountCardMessage> {

    public CircleImageView avatarView;
    public CircleImageView logoView;
    public TextView nameView;
    public TextView idView;
    public TextView unlockView;

    public AccountCardHolder(View itemView) {
        super(itemView);
        avatarView = findView(ViewIds.account_avatar);
        logoView = findView(ViewIds.account_logo);
        nameView = findView(ViewIds.account_name);
        idView = findView(ViewIds.account_id);
        unlockView = findView(ViewIds.unlock_tv);
    }

    @Override
    public void attachItem(AccountCardMessage item, int pos) {
        super.attachItem(item, pos);

        Glide.with(avatarView)
                .load(item.payload != null ? item.payload.optString("account_avatar") : "")
                .placeholder(DrawableRes2.alaska_icon_avatar_default)
                .error(DrawableRes2.alaska_icon_avatar_default)
                .into(avatarView);

        // The logo is set only when the payload type equals the single literal checked here. Any
        // other type, or a null payload, sets the drawable to null, which also clears a logo left
        // on a recycled row.
        logoView.setImageDrawable("whatsapp".equals(item.payload != null ? item.payload.optString("type") : "") ? getContext().getResources().getDrawable(DrawableRes2.whatsapp) :
                null);

        nameView.setText(item.payload != null ? item.payload.optString("account_name") : "");
        unlockView.setVisibility(item.isUnlocked() ? View.GONE : View.VISIBLE);

        // isUnlocked() is read once for the unlock view and again here for masking, so the two
        // always agree for a bind.
        String id = item.payload != null ? item.payload.optString("account_id") : "";
        if (!item.isUnlocked()) {
            // Mask the first six characters as "*** ***" until the account is unlocked
            if (id.length() > 6) {
                StringBuilder replace = new StringBuilder();
                // The loop counts from 1 so the spaces land after the third and sixth characters.
                // For example, "12345678" becomes "*** *** 78" and "1234567" becomes "*** *** 7".
                // Ids of length six or less, including empty ones, all show the fixed "*** ***".
                for (int i = 1; i <= id.length(); i++) {
                    char ch = id.charAt(i - 1);
                    replace.append(i > 6 ? ch : '*');
                    if (i == 3 || i == 6) replace.append(" ");
                }
                id = replace.toString();
            } else {
                id = "*** ***";
            }
        }

        idView.setText(id);
        contentView.setText(item.payload != null ? item.payload.optString("content_text") : "");
    }
}
