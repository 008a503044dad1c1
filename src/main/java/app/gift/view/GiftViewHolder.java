/*
 * Gift cell holder that adjusts the parent GiftItemHolder's views by gift type. "tool" gifts show
 * a duration from the gift's ChatGiftExtra and hide the price, coin icon and count. Other gifts
 * show price and coin icon, show the count only when free, and hide the coin icon when the name is
 * shown. Separately, an audio tag image is loaded with Glide when the extra's isVol flag is set.
 */
package app.gift.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.gift.list.GiftItemHolder;

import com.brivotec.chat.gift.domain.ChatGiftExtra;
import com.brivotec.gift.sdk.domain.Gift;

import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.Glide;
public class GiftViewHolder extends GiftItemHolder {

    public final View giftContainerView;

    public final TextView durationTv;
    public final ImageView audioTagView;

    public GiftViewHolder(View itemView) {
        super(itemView);
        // findView may return null for layouts without these ids, which is why the uses below
        // check for null.
        giftContainerView = findView(ViewIds.gift_icon_container);

        durationTv = (TextView) findView(ViewIds.duration_tv);
        audioTagView = (ImageView) findView(ViewIds.gift_audio_tag);
        ImageView creatorAvatarView = (ImageView) findView(ViewIds.creator_avatar);
    }

    @Override
    public View getImageView() {
        // The container view is optional in this layout; when it is absent, the parent's image
        // view is used.
        return giftContainerView != null ? giftContainerView : super.getImageView();
    }

    @Override
    public void attachItem(Gift gift, int position) {
        super.attachItem(gift, position);
        // Reads the extra from this.gift as set by super.attachItem. A missing gift or extra falls
        // back to ChatGiftExtra.EMPTY, so the getters below need no null checks.
        ChatGiftExtra extra = this.gift != null ? (ChatGiftExtra) this.gift.getExtraData() : null;
        if (extra == null) {
            extra = ChatGiftExtra.EMPTY;
        }
        // Objects.equals tolerates a null type, which then takes the non-tool branch.
        if (Objects.equals(gift.getType(), "tool")) {
            if (durationTv != null) durationTv.setVisibility(View.VISIBLE);
            if (priceText != null) priceText.setVisibility(View.GONE);
            if (coinIcon != null) coinIcon.setVisibility(View.GONE);
            if (durationTv != null) {
                // Writes the extra's duration and duration type into durationTv, formatted with
                // Locale.US.
                CommonUtils.formatToTextView(
                        new Object[0],
                        0,
                        Locale.US,
                        extra.getDuration() + extra.getDurationType(),
                        "java.lang.String.format(locale, format, *args)",
                        durationTv
                );
            }
            // gift count，直接隐藏
            countText.setVisibility(View.INVISIBLE);
        } else {
            if (durationTv != null) durationTv.setVisibility(View.GONE);
            if (priceText != null) priceText.setVisibility(View.VISIBLE);
            if (coinIcon != null) coinIcon.setVisibility(View.VISIBLE);
            if (gift.isFree()) { // gift count
                countText.setVisibility(View.VISIBLE);
            } else {
                countText.setVisibility(View.INVISIBLE);
            }
            // This check overrides the coin visibility set a few lines above: a shown name hides
            // the coin icon.
            if (gift.isShowName()) {
                coinIcon.setVisibility(View.GONE);
            } else {
                coinIcon.setVisibility(View.VISIBLE);
            }
        }
        // audio tag
        if (extra.isVol() && audioTagView != null) {
            audioTagView.setVisibility(View.VISIBLE);
            // The Glide request is bound to the tag view and loads the URL from getVideoTagUrl
            // into it.
            Glide.with(audioTagView).load(extra.getVideoTagUrl()).into(audioTagView);
        } else if (audioTagView != null) {
            // Hiding the tag here clears one left by an earlier attachItem call on this holder.
            audioTagView.setVisibility(View.GONE);
        }
    }
}
