/*
 * Shows a dialog about a chat room's guarder: who holds the role, if anyone, and what it costs to
 * take it. initView binds the views and then fills them from guarderInfo, which must be set before
 * it runs. Tapping the avatar hands the guarder to listener through UserCardClickListener, and
 * tapping the change button goes through ChangeGuarderClickListener, which logs with source and
 * dismisses. buildDescription formats the cost text with the charisma icon and the bolded index.
 */
package app.chatroom.guarder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.VipBadgeHolder;
import app.callback.ClickListener;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.social.UserSelection;
import d.a.l1.dialog.BaseDialog3;
import chat.room.effect.TextColorHelper;

import java.util.Locale;

import com.bumptech.glide.Glide;
public class ProtectorDetailDialog extends BaseDialog3 {
    public ImageView avatarView;
    public TextView titleView;
    public TextView descView;
    public TextView changeView;
    /**
     * Read by initView and ChangeGuarderClickListener; its selected, enabled and index fields
     * decide which texts and buttons appear.
     */
    public UserSelection guarderInfo;
    public View userInfoContainer;
    public final String source;
    /**
     * Receives the current guarder, with position 0, when the avatar is tapped.
     */
    public final ClickListener<User> listener;

    public View avatarContainer;
    public VipBadgeHolder avatarHolder;

    public ProtectorDetailDialog(Context context, String source, final ClickListener<User> listener) {
        super(context);
        this.source = source;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.chat_dialog_protector_detial;
    }

    @Override
    public void initView() {
        avatarView = findViewById(ViewIds.avatar_iv);
        titleView = findViewById(ViewIds.title_tv);
        descView = findViewById(ViewIds.desc_tv);
        userInfoContainer = findViewById(ViewIds.user_info_container_view);
        avatarContainer = findViewById(ViewIds.avatar_container_view);

        View rootView = findViewById(ViewIds.root_view);
        avatarHolder = new VipBadgeHolder(rootView);
        changeView = findViewById(ViewIds.change_guarder_tv);
        // Without guarder data the method stops after binding, so changeView gets neither text nor
        // a click listener here.
        if (guarderInfo == null || guarderInfo.user == null) {
            return;
        }
        changeView.setText(StringResources.become_guarder);
        changeView.setOnClickListener(new ChangeGuarderClickListener(this));
        User guarder = guarderInfo.user;
        // A guarder is shown only when one is selected and its user has an id; otherwise the
        // default avatar is used and the user info row is hidden.
        if (guarderInfo.selected && guarder != null && guarder.hasId()) { //已经有守护取值出来
            userInfoContainer.setVisibility(View.VISIBLE);
            Glide.with(AppUtils.getAppContext())
                    .load(guarder.avatar)
                    .into(avatarView);
            titleView.setText(guarder.name);
            // Badge visibility and, below, the title color both come from the guarder's
            // ChatUserExtra props, the color chosen from rank with color_333333 passed along.
            avatarHolder.showBadge(guarder.getParcelable(ChatUserExtra.class).getProps().visible);
            avatarContainer.setOnClickListener(new UserCardClickListener(this, guarder));

            //textViwe设置不同等级颜色效果--Start-------------------
            TextColorHelper.INSTANCE.setTextColors(titleView, guarder.getParcelable(ChatUserExtra.class).getProps().rank, ColorRes2.color_333333);
            //textViwe设置不同等级颜色效果--End-------------------

        } else {
            userInfoContainer.setVisibility(View.GONE);
            avatarView.setBackgroundResource(DrawableIds.icon_mvp_avatar);
            // Clearing the listener means tapping the default avatar opens no user card.
            avatarContainer.setOnClickListener(null);
            titleView.setTextColor(AppUtils.getAppContext().getResources().getColor(ColorRes2.color_333333));
        }

        // Three cases: selected and enabled hides the change button and shows the own-guarder
        // text; selected but not enabled offers the button with the coin-cost text; not selected
        // offers it with the become-guarder text. Both cost texts insert index.
        if (guarderInfo.selected) {
            if (guarderInfo.enabled) {
                changeView.setVisibility(View.GONE);
                descView.setText(StringResources.is_mine_guarder_desc);
            } else {
                changeView.setVisibility(View.VISIBLE);
                changeView.setText(StringResources.become_guarder);
                String desc = AppUtils.getAppContext().getResources().getString(StringResources.chat_guarder_need_coin);
                // index is appended to "" to make the value that is bolded after the icon, so
                // index 100 gives "100".
                this.descView.setText(this.buildDescription(desc, this.guarderInfo.index + ""));
            }
        } else {
            changeView.setVisibility(View.VISIBLE);
            String descStr = AppUtils.getAppContext().getResources().getString(StringResources.become_guarder_desc);
            descView.setText(this.buildDescription(descStr, this.guarderInfo.index + ""));
        }

    }

    /**
     * Formats template with replace, puts the charisma icon over the character just before %s and bolds
     * the inserted value. template must contain %s with at least one character before it, or setSpan
     * throws; other specifiers before it would shift the offsets. Example: "Pay %s" with "100"
     * gives "Pay 100"; the icon covers index 3 and bold covers 4 to 7.
     */
    public final SpannableString buildDescription(String template, String replace) {
        int placeLen = replace.length();
        String[] splits = template.split("%s");
        SpannableString sp = new SpannableString(String.format(Locale.US, template, replace));
        if (splits.length > 0) {
            ImageSpan span = new ImageSpan(getContext(), DrawableIds.icon_charisma, ImageSpan.ALIGN_BASELINE);
            int first = splits[0].length();
            sp.setSpan(span, first - 1, first, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), first, first + placeLen, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
