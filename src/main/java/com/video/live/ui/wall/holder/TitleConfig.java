/*
 * Holds the settings for one title row: icon, text, whether an enter icon shows, whether it is the
 * first title, and a click handler. It extends User so it can sit in the wall adapter's User list
 * beside the user cells. equals, hashCode and toString all cover these five fields and ignore any
 * inherited User state.
 */
package com.video.live.ui.wall.holder;

import android.view.View;

import com.brivotec.user.domain.User;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
public final class TitleConfig extends User {
    public final int iconResId;
    public final String title;
    public final boolean showEnterIcon;
    public final boolean isFirstTitle;
    public final View.OnClickListener clickListener;

    public TitleConfig(int iconResId, String title, boolean showEnterIcon, boolean isFirstTitle, View.OnClickListener clickListener) {
        this.iconResId = iconResId;
        this.title = title;
        this.showEnterIcon = showEnterIcon;
        this.isFirstTitle = isFirstTitle;
        this.clickListener = clickListener;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked one by one; the listener is compared with equals, so two configs with
        // different listener instances are unequal even if every other field matches.
        if(this == other) {
            return true;
        } else if(!(other instanceof TitleConfig)) {
            return false;
        } else {
            TitleConfig config;
            config = ((TitleConfig)other);
            if(this.iconResId != config.iconResId) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            } else if(this.showEnterIcon != config.showEnterIcon) {
                return false;
            } else if(this.isFirstTitle != config.isFirstTitle) {
                return false;
            } else if(!Intrinsics.areEqual(this.clickListener, config.clickListener)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-based hash over the same five fields as equals. Example: iconResId 1, null title,
        // both flags false and no listener gives 31, then 961, then 29791, and returns 923521;
        // larger values simply wrap on int overflow.
        int result = this.iconResId * 0x1F;
        int titleHash;
        if(this.title == null) {
            titleHash = 0;
        } else {
            titleHash = this.title.hashCode();
        }
        result = ((result + titleHash) * 0x1F + (this.showEnterIcon ? 1 : 0)) * 0x1F + (this.isFirstTitle ? 1 : 0);
        int listenerHash = 0;
        if(this.clickListener != null) {
            listenerHash = this.clickListener.hashCode();
        }

        return result * 0x1F + listenerHash;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order, ending with ')'.
        return CommonUtils.newStringBuilderFrom("TitleConfig(iconResId=").append(this.iconResId).append(", title=").append(this.title).append(", showEnterIcon=").append((this.showEnterIcon)).append(", isFirstTitle=").append((this.isFirstTitle)).append(", clickListener=").append(this.clickListener).append(')').toString();
    }

}
