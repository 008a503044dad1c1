/*
 * Binds one chat message to a room chat row: the sender's avatar, name, role icon, level, badges,
 * the message text with mentions, and the sender's bubble, frame and widget decorations. The
 * constructor looks up the views once and builds the helper objects. attachItem stores the sender
 * in currentUser, colours and fills the text, and picks the background through bindBubble. For a
 * non-null sender it then fills the profile through bindUserInfo and notifies the extra callback.
 * bindUserInfo, bindDecorations and the profile click listener all read currentUser, so they
 * depend on attachItem having set it.
 */
package app.chat.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.chat.widgets.MentionTextView;
import com.brivotec.domain.NobelInfo;
import com.brivotec.domain.PropsInfo;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.ChatRoomManager;
import app.VipBadgeHolder;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.ImageOptions;
import app.chat.ViewIds;
import app.chat.frame.AvatarFrameLoader;
import app.chat.profile.TaillightBar;
import chat.room.effect.SvgaLoader;
import chat.room.effect.TextColorHelper;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.model.UserEntry;
import app.parser.AppUtils;
import app.social.ChatMessage;
import app.store.preview.PreviewStyles;
import app.ui.holder.ItemViewHolder;
import app.user.UserSession;
import app.user.badge.UserBadgeBinder;
import app.user.list.ItemCallback;
import app.util2.DeviceInfo;

import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;
public class ChatMessageHolder extends ItemViewHolder<ChatMessage> {
    public View.OnClickListener profileClickListener;
    public SVGAImageView svgFrameView;
    public CircleImageView avatarView;
    public TextView nameView;
    public MentionTextView contentView;
    public ImageView genderView;
    public ImageView roleView;
    public TextView levelView;
    public SVGAImageView bubbleView;
    public View msgContentView;
    public View avatarLayout;
    public final ItemCallback extraHelper;
    public TextView familyTagView;
    /**
     * Screen width, passed to the badge binder together with the name and role views when badges
     * are laid out.
     */
    public int contentWidth;
    public UserBadgeBinder badgeHelper;
    public User currentUser;
    /**
     * Text colours the content view had when inflated; attachItem restores them for ordinary
     * senders, because a recycled row may still carry a noble sender's font colour.
     */
    public ColorStateList defaultTextColors;

    public final VipBadgeHolder avatarDecorHelper;
    public final TaillightBar pendantHelper;

    public boolean canRecycle() {
        return true;
    }

    public ChatMessageHolder(View itemView) {
        super(itemView);
        // One listener is shared by the avatar layout and the name view. It reads currentUser at
        // click time, so it reports the user of the latest bind, and it does nothing before any
        // bind or after a bind with a null sender.
        this.profileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ChatMessageHolder.this.currentUser != null) {
                    EventBus.getDefault().post(new UserEntry(ChatMessageHolder.this.currentUser, 4097));
                }
            }
        };
        this.svgFrameView = (SVGAImageView) this.findView(ViewIds.chat_svg_frame);

        this.avatarView = (CircleImageView) this.findView(ViewIds.iv_user_avatar);

        this.nameView = (TextView) this.findView(ViewIds.tv_user_name);
        this.contentView = (MentionTextView) this.findView(ViewIds.tv_chat_content);
        this.genderView = (ImageView) this.findView(ViewIds.iv_user_gender);

        this.roleView = (ImageView) this.findView(ViewIds.tv_user_role);
        this.levelView = (TextView) this.findView(ViewIds.tv_user_level);
        this.bubbleView = (SVGAImageView) this.findView(ViewIds.iv_bubble_widget);
        this.msgContentView = this.findView(ViewIds.view_msg_content);
        this.avatarLayout = this.findView(ViewIds.fl_avatar_layout);

        this.familyTagView = (TextView) this.findView(ViewIds.tv_family_tag);
        this.contentWidth = DeviceInfo.getScreenWidth();
        this.badgeHelper = new UserBadgeBinder(this.findView(ViewIds.badge_display_layout));
        this.avatarDecorHelper = new VipBadgeHolder(itemView);
        this.pendantHelper = new TaillightBar(itemView, 4);
        // HelperFactory.create returns the callback of the first registered factory that supports
        // this holder, or an empty callback, so extraHelper is never null after construction; it
        // gets the item view at once and later bind and attach events.
        this.extraHelper = HelperFactory.create(this);
        this.extraHelper.onViewAttached(itemView);
        if (contentView != null) {
            defaultTextColors = contentView.getTextColors();
        }
    }


    @Override
    public void attachItem(ChatMessage message, int position) {
        super.attachItem(message, position);
        // Stored first because bindBubble, bindUserInfo, bindDecorations and the click listener
        // all read the sender from here; a null sender is stored too, which drops the previous
        // row's user.
        this.currentUser = message.sender;
        if (this.contentView != null) {
            // reset the paint shader
            this.contentView.getPaint().setShader(null);
            boolean noble = false;
            if (message.sender != null) {
                // A sender is noble only when its nobelInfo, or ChatUserExtra.DEFAULT_NOBEL_INFO
                // when that is null, is enabled; a null sender is never noble.
                NobelInfo nobelInfo = message.sender.getParcelable(ChatUserExtra.class).nobelInfo;
                noble = (nobelInfo == null ? ChatUserExtra.DEFAULT_NOBEL_INFO : nobelInfo).enabled;
            }
            // Noble senders get the font colour from their props, with a white resource as
            // fallback; others get the layout's own colours back, or plain white when none were
            // captured.
            if (noble) {
                PropsInfo decorations = message.sender.getParcelable(ChatUserExtra.class).getProps();
                TextColorHelper.INSTANCE.setTextColors(this.contentView, decorations.fontColor, ColorRes2.ui_color_ffffff);
            } else if (defaultTextColors != null) {
                this.contentView.setTextColor(defaultTextColors);
            } else {
                this.contentView.setTextColor(Color.WHITE);
            }
            this.contentView.getPaint().setShader(null);
            // Read messages show mentions in the color_6AEDFB resource and unread ones in white;
            // setMsg then fills the view from the mentioned user name and the text.
            if (message.read) {
                this.contentView.setMentionTextColor(ColorRes2.color_6AEDFB);
            } else {
                this.contentView.setMentionTextColor(ColorRes2.ui_color_ffffff);
            }
            this.contentView.setMsg(message.atUserName, message.text);
        }

        // Runs even for a null sender, so such a row still gets the plain background.
        this.bindBubble(this.currentUser);

        // A null sender ends the bind here, so role, profile, long-click, family tag and the extra
        // callback's onItemBind are all skipped for that row.
        if (message.sender == null) {
            return;

        } else {
            if (this.roleView != null) {
                // Checked in the order owner, host, admin, so a user matching several roles shows
                // only the first matching icon; matching none hides the view.
                if (ChatRoomMenuHelper.isOwner(this.currentUser)) {
                    this.roleView.setImageResource(DrawableIds.ic_room_owner);
                    this.roleView.setVisibility(View.VISIBLE);
                } else if (ChatRoomMenuHelper.isHost(this.currentUser)) {
                    this.roleView.setImageResource(DrawableIds.ic_room_host);
                    this.roleView.setVisibility(View.VISIBLE);
                } else if (ChatRoomMenuHelper.isAdmin(this.currentUser)) {
                    this.roleView.setImageResource(DrawableIds.ic_room_admin);
                    this.roleView.setVisibility(View.VISIBLE);
                } else {
                    this.roleView.setVisibility(View.GONE);
                }
            }

            this.bindUserInfo(position);
            // A new long-click listener holding this holder is set on every bind.
            this.itemView.setOnLongClickListener(new MessageCopyLongClickListener(this));
            // The room's text styler formats the family tag view from the sender's extra nickname
            // and avatarUrl.
            ChatRoomManager.getInstance().getTextStyler().applyTextStyle(this.familyTagView, currentUser.getParcelable(ChatUserExtra.class).nickname, currentUser.getParcelable(ChatUserExtra.class).avatarUrl, "");
        }
        if (this.extraHelper != null) {
            this.extraHelper.onItemBind(message, position);
        }
    }

    @Override
    public void onDetachFromParent() {
        // Detach is forwarded to the extra callback as onRefresh, and attach below as onEmpty.
        if (this.extraHelper != null) {
            this.extraHelper.onRefresh();
        }
    }

    @Override
    public void onAttachToParent() {
        if (this.extraHelper != null) {
            this.extraHelper.onEmpty();
        }
    }

    /**
     * Fills the profile part of the row from currentUser, which must be non-null; attachItem calls
     * it only after its null-sender check.
     */
    public void bindUserInfo(int position) {
        if (this.avatarView != null) {
            // Glide loads the avatar with request options picked by isGirl, and the same listener
            // opens the profile from either the avatar layout or the name.
            RequestOptions options = ImageOptions.pickOptions(this.currentUser.isGirl());
            Glide.with(this.getContext()).load(this.currentUser.avatar).apply(options).into(this.avatarView);
        }
        if (this.avatarLayout != null) {
            this.avatarLayout.setOnClickListener(this.profileClickListener);
        }
        if (this.nameView != null) {
            this.nameView.setText(this.currentUser.name);
            TextColorHelper.INSTANCE.setTextColors(this.nameView, currentUser.getParcelable(ChatUserExtra.class).getProps().fontColor, ColorRes2.ui_color_ffffff);
            this.nameView.setOnClickListener(this.profileClickListener);
        }
        // An empty gender leaves whatever icon the view last had; any value other than "girl"
        // shows the male icon.
        if (this.genderView != null && !TextUtils.isEmpty(this.currentUser.gender)) {
            this.genderView.setImageResource("girl".equals(this.currentUser.gender) ? DrawableIds.ic_female : DrawableIds.ic_male);
        }

        if (this.levelView != null) {
            AppUtils.setLevelView(this.levelView, this.currentUser.authority);
        }

        if (this.badgeHelper != null) {
            // The badge binder receives the name and role views plus contentWidth along with the
            // user.
            this.badgeHelper.bindBadges(this.currentUser, this.nameView, this.roleView, this.contentWidth);
        }

        if (this.avatarDecorHelper != null) {
            // The avatar badge comes from the sender's props and the taillights from the sender's
            // extra.
            avatarDecorHelper.showBadge(currentUser.getParcelable(ChatUserExtra.class).getProps().badge);
        }

        if (pendantHelper != null) {
            pendantHelper.show(currentUser.getParcelable(ChatUserExtra.class).taillights);
        }
    }

    /**
     * A null user gets the plain row background. A sender with a bubbleBackground gets it on msgContentView and a
     * cleared row background. Otherwise the row gets bg_chat_msg and the content background is
     * cleared.
     */
    public void bindBubble(User user) {
        // The bubble branch needs a content view, a sender and a non-empty bubbleBackground;
        // failing any of these leads to the plain branch.
        if (this.msgContentView != null && user != null && !TextUtils.isEmpty(user.getParcelable(ChatUserExtra.class).getProps().bubbleBackground)) {
            PropsInfo decorations = user.getParcelable(ChatUserExtra.class).getProps();
            View bubbleLayout = this.msgContentView;
            if (bubbleLayout != null) {
                // The content background is cleared first, so when the medal check below fails the
                // row shows neither a bubble nor a row background.
                bubbleLayout.setBackground(null);
                List<String> medals = decorations.medals;
                // The outer condition guarantees bubbleBackground is non-empty, so isCustom is
                // false here and the medal branch is the one taken.
                boolean isCustom = TextUtils.isEmpty(decorations.bubbleBackground);
                boolean supportMedals = true;

                if (!isCustom) {
                    User loginUser = UserSession.INSTANCE.getCurrentUser();
                    // When AppUtils.isEmptyCollection reports no medals the bubble loads;
                    // otherwise it loads only if a non-empty entry equals the logged-in user's
                    // medalsJson ignoring case. Example: medals ["", "Gold"] with medalsJson
                    // "gold" skips the empty entry, matches the second and loads.
                    if (!AppUtils.isEmptyCollection(medals)) {
                        supportMedals = false;
                        Iterator it = medals.iterator();

                        while (it.hasNext()) {
                            String item = (String) it.next();
                            if (!TextUtils.isEmpty(item)) {
                                if (!item.equalsIgnoreCase(loginUser.medalsJson)) {
                                    continue;
                                }

                                supportMedals = true;
                                break;
                            }
                        }
                    }
                } else {
                    supportMedals = false;
                }

                if (supportMedals) {
                    PreviewStyles.loadBubbleBackground(bubbleLayout, decorations.bubbleBackground);
                }
            }

            // The row background is cleared in this branch whether or not a bubble was loaded.
            this.itemView.setBackground(null);
        } else {
            this.itemView.setBackgroundResource(DrawableIds.bg_chat_msg);
            if (this.msgContentView != null) {
                msgContentView.setBackground(null);
            }
        }
    }

    public void bindDecorations() {
        // Both parts need currentUser, and each is skipped when its view is absent from the
        // layout.
        if (this.svgFrameView != null && this.currentUser != null) {
            // stopAnimation(true) stops and clears the previous frame animation before the new one
            // loads, so a recycled row does not keep the last sender's frame.
            this.svgFrameView.stopAnimation(true);
            AvatarFrameLoader.load(currentUser.getParcelable(ChatUserExtra.class).getProps(), this.svgFrameView);
        }

        if (this.bubbleView != null && this.currentUser != null) {
            PropsInfo decorations = currentUser.getParcelable(ChatUserExtra.class).getProps();
            // The widget needs both a URL and a position; the position becomes FrameLayout
            // gravity, so the widget view must sit inside a FrameLayout.
            if (!TextUtils.isEmpty(decorations.widgetUrl) && !TextUtils.isEmpty(decorations.widgetPosition)) {
                this.bubbleView.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.bubbleView.getLayoutParams();
                layoutParams.gravity = AppUtils.getGravityFromPosition(decorations.widgetPosition);
                this.bubbleView.setLayoutParams(layoutParams);
                PropsInfo decorationsx = currentUser.getParcelable(ChatUserExtra.class).getProps();
                if (this.bubbleView != null) {
                    // Cleared before the check, so a sender who fails it leaves a visible but
                    // empty widget view.
                    bubbleView.setImageBitmap(null);
                    boolean medalLimit = false;
                    List<String> medals = decorationsx.medals;
                    // The widget loads only when bubbleBackground is non-empty and either there
                    // are no medals or an entry matches the logged-in user's medalsJson ignoring
                    // case, the same rule bindBubble applies.
                    boolean isCustom = !TextUtils.isEmpty(decorationsx.bubbleBackground);
                    if (isCustom) {
                        User loginUser = UserSession.INSTANCE.getCurrentUser();
                        if (!AppUtils.isEmptyCollection(medals)) {
                            Iterator it = medals.iterator();

                            while (it.hasNext()) {
                                String item = (String) it.next();
                                if (!TextUtils.isEmpty(item)) {
                                    if (!item.equalsIgnoreCase(loginUser.medalsJson)) {
                                        continue;
                                    }

                                    medalLimit = true;
                                    break;
                                }
                            }
                        } else {
                            medalLimit = true;
                        }
                    }
                    if (medalLimit) {
                        SvgaLoader.loadWithAutoPlay(this.bubbleView, decorationsx.widgetUrl, true);
                    }
                }
            } else {
                this.bubbleView.setVisibility(View.GONE);
            }
        }
    }

}
