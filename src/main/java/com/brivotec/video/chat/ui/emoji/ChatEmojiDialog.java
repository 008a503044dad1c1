/*
 * Emoji picker shown as a bottom panel: a dialog fragment that holds a ViewPager of emoji pages
 * and a page indicator. EmojiPagerAdapter reads the full emoji list from EmojiResourceConfig once
 * and splits it into pages of at most 8. It builds one ChatEmojiFragment per page, giving each its
 * slice and a reference back to this dialog. onCreateDialog removes the title bar and onStart
 * sizes and places the window, so content, window features and window layout are each set in a
 * separate lifecycle step.
 */
package com.brivotec.video.chat.ui.emoji;

import app.parser.AppUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivotec.video.chat.ui.emoji.widgets.ChatPageIndicator;

import app.core.videochat.main.Layouts;
import app.chat2.ViewIds;
import app.emoji.config.EmojiResourceConfig;
import app.emoji.send.EmojiItem;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiDialog extends DialogFragment {
    public ViewPager viewPager;
    public ChatPageIndicator pageIndicator;

    /**
     * Callback contract for reporting a chosen emoji.
     */
    public interface OnEmojiClickListener {
        void onEmojiClick(EmojiItem emoji);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(Layouts.chat_dialog_chat_emoji_control, viewGroup, false);
        this.viewPager = (ViewPager) inflate.findViewById(ViewIds.chat_banner_vp);
        this.pageIndicator = (ChatPageIndicator) inflate.findViewById(ViewIds.chat_banner_indicator);
        // The selected dot is opaque green and unselected dots are half-transparent white.
        this.pageIndicator.setSelectedColor(Color.parseColor("#ff78e349"));
        this.pageIndicator.setUnSelectColor(Color.parseColor("#80ffffff"));
        // The child fragment manager is used because the pages are fragments nested inside this
        // dialog fragment.
        this.viewPager.setAdapter(new EmojiPagerAdapter(getChildFragmentManager(), this));
        this.pageIndicator.setViewPager(this.viewPager);
        return inflate;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's content
        // is set, so it is done here rather than in onStart.
        onCreateDialog.getWindow().requestFeature(1);
        return onCreateDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The result is a full-width panel along the bottom, a third of the screen high
                // (2400 px → 800 px), with no dim behind it.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = AppUtils.getScreenHeight() / 3;
                // No dimming behind the panel. The null background drawable below removes the
                // window's default background.
                attributes.dimAmount = 0.0f;
                window.setAttributes(attributes);
                window.setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Builds every page fragment up front and keeps them in fragments; getItem returns these same
     * instances.
     */
    public static class EmojiPagerAdapter extends FragmentStatePagerAdapter {
        public List<ChatEmojiFragment> fragments = new ArrayList<>();

        public EmojiPagerAdapter(FragmentManager fragmentManager, ChatEmojiDialog dialog) {
            super(fragmentManager);
            List<EmojiItem> emojis = EmojiResourceConfig.getInstance().getEmojis();
            List<List<EmojiItem>> pages = new ArrayList<>();
            int size = emojis.size();
            // Split the emojis into pages of 8
            if (size > 0) {
                // Ceiling division: 20 emojis give (20 + 7) / 8 = 3 pages, covering [0,8), [8,16)
                // and [16,20). With no emojis no pages are built and getCount returns 0.
                int pageCount = (size + 8 - 1) / 8;
                for (int page = 0; page < pageCount; page++) {
                    int start = page * 8;
                    int end = (page + 1) * 8;
                    // Clamps the last page: with 20 emojis, page 2 computes an end of 24, which is
                    // cut back to 20.
                    if (end >= size) {
                        end = size;
                    }
                    // subList is a view of the config list; each fragment copies its elements with
                    // addAll below.
                    pages.add(emojis.subList(start, end));
                }
            }
            for (int index = 0; index < pages.size(); index++) {
                List<ChatEmojiFragment> list = this.fragments;
                List<EmojiItem> pageEmojis = pages.get(index);
                ChatEmojiFragment fragment = new ChatEmojiFragment();
                fragment.emojis.addAll(pageEmojis);
                // Each page gets a reference back to the dialog that hosts it.
                fragment.emojiDialog = dialog;
                list.add(fragment);
            }
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
}
