/*
 * Plays a two-person gift animation in which the sender's and receiver's avatars fill two image
 * slots of the SVGA file. playAnimation records both users and hands this object to the loader.
 * onComplete then loads one avatar per slot. onBitmapLoaded counts the arrivals and only swaps in
 * the animation with both images when the second one arrives. An empty source or a failed load
 * falls back to a bundled default image.
 */
package app.gift.effect;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.DrawableIds;
import app.chatroom.gift.GiftItem;
import app.parser.AppUtils;
import chat.room.effect.SvgaLoader;
import java.lang.ref.WeakReference;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
public class CpGiftEffect extends GiftEffect implements SVGAParser.ParseCompletion {

    public User sender;
    public User receiver;
    public WeakReference<CpGiftEffect> selfRef;
    public WeakReference<SVGAImageView> svgaRef;
    /**
     * Counts the avatar bitmaps delivered for the current animation. Playback starts when it
     * reaches 2, and the count is then reset.
     */
    public int frameCount;
    /**
     * Collects the two avatar bitmaps by slot key and is passed to the drawable that plays the
     * animation.
     */
    public SVGADynamicEntity bitmapCache = new SVGADynamicEntity();
    public final int avatarSize = AppUtils.dpToPx(100);
    /**
     * A radius of half the 100dp square, applied after the center-crop, makes each avatar a
     * circle.
     */
    public RoundedCorners avatarTransform = new RoundedCorners(avatarSize / 2);
    public MultiTransformation avatarOptions = new MultiTransformation(new CenterCrop(), this.avatarTransform);
    public boolean flipped = AppUtils.isRtlLayout(AppUtils.getAppContext());


    public CpGiftEffect() {
        this.selfRef = new WeakReference<>(this);
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity drawer) {
        if (this.selfRef.get() == null) {
            return;
        }

        CpGiftEffect effect = this.selfRef.get();
        // The count is reset so that a previous, incomplete pair does not count toward this
        // animation.
        effect.frameCount = 0;

        // in RTL layouts the two avatar slots are swapped
        {
            User avatarTarget = effect.flipped ? effect.receiver : effect.sender;
            // A non-empty country field takes priority over the avatar field as the image source.
            String avatar = TextUtils.isEmpty(avatarTarget.country) ? avatarTarget.avatar : avatarTarget.country;
            // Left-to-right puts the sender in avatar-2 and the receiver in avatar-1.
            // Right-to-left swaps them.
            effect.loadAvatar(drawer, avatar, "avatar-2");
        }

        {
            User avatarTarget = effect.flipped ? effect.sender : effect.receiver;
            String avatar = TextUtils.isEmpty(avatarTarget.country) ? avatarTarget.avatar : avatarTarget.country;
            effect.loadAvatar(drawer, avatar, "avatar-1");
        }
    }


    @Override
    public void playAnimation(GiftItem giftItem, SVGAImageView svgaImageView) {
        List<User> users = giftItem.users;
        // Only the first user of the list becomes the receiver. An empty or null list plays
        // nothing.
        if (AppUtils.isEmptyCollection(users)) {
            return;
        }

        Gift gift = giftItem.gift;
        User sender = giftItem.sender;
        User user = users.get(0);
        if (gift == null || sender == null || user == null) {
            return;
        }

        this.sender = sender;
        this.receiver = user;

        WeakReference<SVGAImageView> imageViewRef = new WeakReference<>(svgaImageView);
        this.svgaRef = imageViewRef;
        // This object is handed to the loader, and it implements the parse callbacks onComplete
        // and onError.
        SvgaLoader.Builder builder = new SvgaLoader.Builder();
        builder.view = imageViewRef.get();
        builder.url = gift.getAnimator().url;
        builder.playbackOptions = this;
        builder.build().start();
    }

    public final void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull SVGAVideoEntity drawer, String key) {
        // The bitmap is stored under its slot key before the count check, so the first arrival
        // waits in the cache for the second.
        this.bitmapCache.setDynamicImage(bitmap, key);
        SVGAImageView svgaView = this.svgaRef.get();
        this.frameCount++;
        // start playing only once both avatars are ready
        if (this.frameCount < 2 || svgaView == null) {
            return;
        }

        this.frameCount = 0;

        // Any running animation is stopped and cleared before the drawable with both avatars is
        // set and started.
        svgaView.stopAnimation(true);
        svgaView.setImageDrawable(new SVGADrawable(drawer, this.bitmapCache));
        svgaView.startAnimation();
    }

    public final void loadDefaultAvatar(@NonNull SVGAVideoEntity drawer, String skey) {
        Drawable drawable = AppUtils.getAppContext().getResources().getDrawable(DrawableIds.male);
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        this.onBitmapLoaded(bitmap, drawer, skey);
    }

    public final void loadAvatar(@NonNull SVGAVideoEntity drawer, String avatar, String key) {
        // An empty image source or slot key goes straight to the default avatar.
        if (TextUtils.isEmpty(avatar) || TextUtils.isEmpty(key)) {
            loadDefaultAvatar(drawer, key);
        } else {
            RequestBuilder request = Glide.with(AppUtils.getAppContext()).asBitmap()
                    .load(avatar).transform(this.avatarOptions);
            // The target requests a 100dp square bitmap, the same size the rounded-corner radius
            // is built for.
            CustomTarget target = new CustomTarget(this.avatarSize, this.avatarSize)  {

                private boolean delivered;

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    // Marks delivery, so that a later onLoadCleared does not send a second,
                    // default bitmap for the same slot and push the count past the pair.
                    delivered = true;
                    Bitmap bitmap = (Bitmap) resource;
                    if (selfRef != null) {
                        selfRef.get().onBitmapLoaded(bitmap, drawer, key);
                    }
                }


                @Override
                public void onLoadFailed(@Nullable Drawable placeholder) {
                    if (selfRef != null) {
                        selfRef.get().loadDefaultAvatar(drawer, key);
                    }
                }


                @Override
                public void onLoadCleared(Drawable drawable) {
                    if (selfRef != null && !delivered) {
                        selfRef.get().loadDefaultAvatar(drawer, key);
                    }
                }
            };
            request.into(target);
        }
    }


    @Override
    public void onError() {
        // A parse failure still triggers the view callback's onFinished, just as a dismissed
        // effect dialog does.
        SVGAImageView svgaView = this.svgaRef.get();
        if (svgaView != null && svgaView.getCallback() != null) {
            svgaView.getCallback().onFinished();
        }
    }


    public static class CpGiftEffectFactory implements GiftEffectRegistry.GiftEffectFactory {

        @Override
        public boolean matches(GiftItem giftItem) {
            if (giftItem == null) {
                return false;
            } else {
                Gift gift = giftItem.gift;
                if (gift == null) {
                    return false;
                } else {
                    // Matches only gifts whose type is exactly "cp". Null items and null gifts
                    // never match.
                    return "cp".equals(gift.getType());
                }
            }
        }


        @Override
        public GiftEffect create() {
            return new CpGiftEffect();
        }
    }
}
