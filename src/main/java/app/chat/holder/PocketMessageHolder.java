/*
 * Extends the chat row with a lucky pocket line whose look depends on the sender's score.
 * attachItem runs the full base bind first and then sets the row background itself, so its choice
 * replaces whatever bindBubble set.
 */
package app.chat.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.social.ChatMessage;

import kotlin.text.StringsKt;
public final class PocketMessageHolder extends ChatMessageHolder {
    public final TextDrawableView pocketContentView;
    public final TextDrawableView pocketCoinView;

    public PocketMessageHolder(View itemView) {
        super(itemView);
        View view = this.findView(ViewIds.tv_pocket_content);
        this.pocketContentView = (TextDrawableView) view;
        view = this.findView(ViewIds.tv_pocket_coin_cnt);
        this.pocketCoinView = (TextDrawableView) view;
    }

    @Override
    public void attachItem(ChatMessage item, int position) {
        // item.sender is dereferenced below without a check, so this holder expects a sender on
        // every message.
        super.attachItem(item, position);
        View view;
        // A positive score means a received pocket: the coin view shows "x " plus the score, the
        // drawable is removed and the text names atUserName on the plain chat background. A zero
        // or negative score shows the send text with the red pocket icon, hides the coin count and
        // uses the pocket background.
        if (item.sender.getParcelable(ChatUserExtra.class).score > 0) {
            this.pocketCoinView.setVisibility(View.VISIBLE);
            this.pocketCoinView.setText(CommonUtils.newStringBuilderFrom("x ").append(item.sender.getParcelable(ChatUserExtra.class).score).toString());
            this.pocketContentView.setCompoundDrawablesRelative(null, null, null, null);
            String template = this.getContext().getString(StringResources.i_receive_xx_lucky_pocket);
            Object[] args = new Object[]{item.atUserName};
            String text = CommonUtils.formatAndLog(args, 1, template, "java.lang.String.format(format, *args)");
            SpannableString spannable = new SpannableString(text);
            Context context = this.getContext();
            int i = context.getResources().getColor(ColorRes2.color_6AEDFB);
            String key = item.atUserName;
            // The span starts at the first case-sensitive occurrence of atUserName in the
            // formatted text and covers its length; for "Ann" found at index 4 it spans 4 to 7,
            // and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            int index = StringsKt.indexOf(text, key, 0, false);
            spannable.setSpan(new ForegroundColorSpan(i), index, item.atUserName.length() + index, 33);
            pocketContentView.setText(spannable);
            view = this.itemView;
            view.setBackgroundResource(DrawableIds.bg_chat_msg);
        } else {
            pocketContentView.setDrawableRight(DrawableIds.icon_red_pocket);
            pocketContentView.setText(this.getContext().getString(StringResources.i_send_a_lucky_pocket));
            pocketCoinView.setVisibility(View.GONE);
            view = this.itemView;
            view.setBackgroundResource(DrawableIds.bg_chat_msg_pocket);
        }
    }
}
