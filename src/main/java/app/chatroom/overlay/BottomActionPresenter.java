/*
 * Wires up the chat room's bottom toolbar. bindView looks up the sound, microphone, action, gift,
 * emoji and menu views, attaches their click listeners, sets visibility by the user's role, and
 * may start a seat guide for listeners in talk rooms. Later calls such as updateActionVisibility,
 * updateActionIcon and updateOthersMenu refresh the views from the bound room's current role, room
 * and mode. updateMuteIcon and updateEffectIcon fill a given label from the soundEnabled and
 * effectEnabled flags. unbindView dismisses the popup, restores global SVGA sound and sets
 * unbound.
 */
package app.chatroom.overlay;

import android.view.View;
import android.widget.ImageView;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.click.DebouncedClickListener;
import app.chat.guide.BlockTouchListener;
import app.chat.guide.GuideBuilder;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuideManager;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

public class BottomActionPresenter extends BasePresenter
{
    /**
     * Sound preference that updateMuteIcon pushes into SVGAImageView's static flag; starts true.
     */
    public boolean soundEnabled;
    /** True while the room sound is muted from the toolbar (the opposite of soundEnabled). */
    public boolean roomMuted;
    /**
     * Set by unbindView; once it is true, shouldShowGuide returns false.
     */
    public boolean unbound;
    public boolean guideShown;
    /**
     * Read by updateEffectIcon; it starts true, so the label first offers to close animations.
     */
    public boolean effectEnabled;
    public View giftLayout;
    public ImageView actionIcon;
    public ImageView microphoneIcon;
    public View emojiIcon;
    public View actionTip;
    /**
     * Dismissed in unbindView if it is set.
     */
    public RelativePopupWindow popupWindow;
    public View othersMenuIcon;

    public BottomActionPresenter()
    {
        this.soundEnabled = true;
        this.unbound = false;
        this.guideShown = false;
        this.effectEnabled = true;
    }

    @Override
    public void bindView(final ChatRoomView chatRoomView)
    {
        // Stores the weak reference first, so getChatRoomView, used by the update calls below,
        // returns this room rather than the placeholder.
        super.bindView(chatRoomView);

        View soundEffect = chatRoomView.findViewById(ViewIds.btn_sound_effect_setting);
        soundEffect.setOnClickListener(new PopupOpenClickListener(this, soundEffect));

        this.microphoneIcon = (ImageView)chatRoomView.findViewById(ViewIds.iv_bottom_microphone);

        // Only the host gets the microphone and emoji buttons made visible here; for other users
        // they keep their layout visibility.
        if (chatRoomView.isRoomHost())
        {
            ImageView microphoneIcon = this.microphoneIcon;

            if (microphoneIcon != null)
            {
                microphoneIcon.setVisibility(View.VISIBLE);
            }

            View emojiIcon = chatRoomView.findViewById(ViewIds.iv_bottom_emoji);

            if (emojiIcon != null)
            {
                emojiIcon.setVisibility(View.VISIBLE);
            }
        }

        MicToggleClickListener micToggle = new MicToggleClickListener(chatRoomView);
        // The toggle is wrapped in a DebouncedClickListener, whose onSafeClick forwards to it; the
        // toggle holds its own weak reference to the room.
        this.microphoneIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                micToggle.onClick(v);
            }
        });
        this.actionTip = chatRoomView.findViewById(ViewIds.view_bottom_action_tip);
        this.actionIcon = (ImageView)chatRoomView.findViewById(ViewIds.iv_bottom_action);
        ImageView actionIcon = this.actionIcon;
        actionIcon.setOnClickListener(EventThreeClickListener.INSTANCE);
        this.giftLayout = chatRoomView.findViewById(ViewIds.iv_bottom_gift_layout);
        this.giftLayout.setOnClickListener(new ShareClickListener(chatRoomView));
        this.emojiIcon = chatRoomView.findViewById(ViewIds.iv_bottom_emoji);
        this.emojiIcon.setOnClickListener(ShowEventOneClickListener.INSTANCE);
        this.othersMenuIcon = chatRoomView.findViewById(ViewIds.btn_others_menu);
        this.othersMenuIcon.setOnClickListener(EventFifteenClickListener.INSTANCE);
        // Runs before the guide check because shouldShowGuide requires the action icon to be
        // VISIBLE.
        this.updateActionVisibility();

        // canShowBottomGuide limits the guide to users who are neither owner nor host, in a talk
        // room; an activity is needed to build the guide.
        if (this.canShowBottomGuide(chatRoomView) && this.getChatRoomView() != null && this.getChatRoomView().getShowDialogActivity() != null)
        {
            GuideBuilder builder = new GuideBuilder(this.getChatRoomView().getShowDialogActivity());

            if (this.shouldShowGuide())
            {
                GuideManager manager = builder.manager;

                if (manager != null)
                {
                    // Overlay the guide mark and keep touches from reaching the views below it
                    manager.detachView();
                    View guideView = manager.inflateInto(manager.getRootView(), LayoutIds.layout_chat_guide_mark);

                    if (guideView != null)
                    {
                        // Stops the parent from intercepting touches, so the overlay receives them
                        // and BlockTouchListener handles them.
                        guideView.getParent().requestDisallowInterceptTouchEvent(true);
                        guideView.setOnTouchListener(new BlockTouchListener(manager));
                    }

                    // Recorded on the manager even when inflation returned null.
                    manager.attachedView = guideView;
                }

                // Posted on the action icon to run 1000 ms later; by then unbindView may already
                // have set unbound.
                this.actionIcon.postDelayed(new SeatGuideRunnable(this, builder), 1000L);
            }
        }
    }

    public final boolean shouldShowGuide()
    {
        ChatRoomView chatRoomView = this.getChatRoomView();
        // All of these must hold: the seat guide is enabled in GuideConfig, the action icon exists
        // and is VISIBLE (0), the user is not host, the presenter is not unbound, and
        // canShowBottomGuide is true.
        return chatRoomView == null ? false : GuideConfig.getInstance().isSeatGuideAble() && this.actionIcon != null && !this.getChatRoomView().isRoomHost() && this.actionIcon.getVisibility() == 0 && !this.unbound && this.canShowBottomGuide(this.getChatRoomView());
    }

    public void updateActionIcon()
    {
        ImageView actionIcon = this.actionIcon;

        if (actionIcon != null)
        {
            // With no room user the flag stays false and the regular icon is used. Example:
            // extra.rank 0 gives ic_bottom_sofa, while rank 3 gives ic_bottom_action.
            boolean isSeatEmpty = false;
            User roomUser = this.getChatRoomView().getRoomUser();
            if (roomUser != null)
            {
                ChatUserExtra extra = roomUser.getParcelable(ChatUserExtra.class);
                isSeatEmpty = extra.rank == 0;
            }

            int resId;

            if (isSeatEmpty)
            {
                resId = DrawableIds.ic_bottom_sofa;
            }

            else
            {
                resId = DrawableIds.ic_bottom_action;
            }
            actionIcon.setImageResource(resId);
        }
    }

    /**
     * The assignment in the condition writes soundEnabled into the static SVGAImageView.soundEnabled, then
     * branches on it. The label offers the opposite action, mute while sound is on.
     */
    public final void updateMuteIcon(TextDrawableView textDrawableView)
    {
        int resId;

        // Applies the sound setting to the SVGA player and picks the matching label
        if (SVGAImageView.soundEnabled = this.soundEnabled)
        {
            textDrawableView.setDrawableLeft(DrawableIds.ic_chat_sound_on);
            resId = StringResources.mute;
        }

        else
        {
            textDrawableView.setDrawableLeft(DrawableIds.ic_chat_sound_off);
            resId = StringResources.cancel_mute;
        }

        textDrawableView.setText(resId);
    }

    @Override
    public void unbindView()
    {
        // Clears the weak reference first; from here on getChatRoomView returns the placeholder.
        super.unbindView();
        RelativePopupWindow popupWindow = this.popupWindow;

        if (popupWindow != null)
        {
            popupWindow.dismiss();
        }

        // The static flag is shared by every SVGA player, so it is reset to keep muting from
        // carrying past this room.
        SVGAImageView.soundEnabled = true;
        this.unbound = true;
    }

    public void hideActionTip()
    {
        View actionTip = this.actionTip;

        if (actionTip != null)
        {
            actionTip.setVisibility(View.GONE);
        }
    }

    public void hideMicAndEmoji()
    {
        ImageView microphoneIcon = this.microphoneIcon;

        if (microphoneIcon != null)
        {
            microphoneIcon.setVisibility(View.GONE);
        }

        View emojiIcon = this.emojiIcon;

        if (emojiIcon != null)
        {
            emojiIcon.setVisibility(View.GONE);
        }
    }

    public final boolean canShowBottomGuide(final ChatRoomView chatRoomView)
    {
        // Example: a plain listener in a talk room gets true; the owner, a host, or anyone in a
        // non-talk room gets false.
        return chatRoomView == null ? false : !chatRoomView.isRoomOwner() && !chatRoomView.isRoomHost() && chatRoomView.getChatRoomObj().isTalkRoom();
    }

    public void updateOthersMenu()
    {
        if (this.othersMenuIcon != null)
        {
            // Hidden for the owner or a host and shown to everyone else, admins included.
            this.othersMenuIcon.setVisibility(this.getChatRoomView().isRoomOwner() || this.getChatRoomView().isRoomHost() ? View.GONE : View.VISIBLE);
        }
    }

    public void updateActionVisibility()
    {
        if (this.actionIcon == null)
        {
            return;
        }

        // Owner, host and admin always see the action icon; other users lose it when the room is
        // pinned or in mode 2. Example: a listener in an unpinned mode-1 room sees it.
        if (this.getChatRoomView().isRoomOwner() || this.getChatRoomView().isRoomHost() || this.getChatRoomView().isRoomAdmin())
        {
            this.actionIcon.setVisibility(View.VISIBLE);
        }

        else
        {
            ChatRoom room = this.getChatRoomView().getChatRoomObj();
            this.actionIcon.setVisibility(room.isPinned() || this.isModeTwo() ? View.GONE : View.VISIBLE);
        }
    }

    public final void updateEffectIcon(TextDrawableView textDrawableView)
    {
        int resId;

        // The label offers the opposite action: close_animation while effects are on,
        // open_animation while they are off.
        if (this.effectEnabled)
        {
            textDrawableView.setDrawableLeft(DrawableIds.ic_chat_effect_on);
            resId = StringResources.close_animation;
        }

        else
        {
            textDrawableView.setDrawableLeft(DrawableIds.ic_chat_effect_off);
            resId = StringResources.open_animation;
        }

        textDrawableView.setText(resId);
    }

    @Override
    public void switchMode()
    {
        // Only the action icon depends on the mode here, through isModeTwo.
        this.updateActionVisibility();
    }
}
