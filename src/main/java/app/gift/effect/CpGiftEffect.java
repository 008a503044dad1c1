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
import d.g.a.n.n;
import d.g.a.n.x.c.i_2;
import d.g.a.n.x.c.y;
import d.g.a.r.j.d_2;
import d.r.a.e;
import d.r.a.f;
import d.r.a.l_2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Plays an SVGA animation with two avatar bitmaps, starting playback only once both slots have a
 * bitmap.
 */
public class CpGiftEffect extends GiftEffect implements d.r.a.i_2.d_2 {

    public User sender;
    public User receiver;
    /**
     * Load callbacks reach the effect through this weak reference rather than holding it directly.
     */
    public WeakReference<CpGiftEffect> selfRef;
    public WeakReference<SVGAImageView> svgaRef;
    public int frameCount;
    public f bitmapCache = new f();
    public final int avatarSize = AppUtils.dpToPx(100);
    public y avatarTransform = new y(avatarSize / 2);
    public n avatarOptions = new n(new i_2(), this.avatarTransform);
    /**
     * Read once at construction, so a later layout-direction change does not swap the slots.
     */
    public boolean flipped = AppUtils.isRtlLayout(AppUtils.getAppContext());


    public CpGiftEffect() {
        this.selfRef = new WeakReference<>(this);
    }

    /**
     * Runs when the animation is ready. The counter is reset so this pair of loads counts from
     * zero.
     */
    @Override
    public void a(@NonNull l_2 drawer) {
        if (this.selfRef.get() == null) {
            return;
        }

        CpGiftEffect effect = this.selfRef.get();
        effect.frameCount = 0;

        // in RTL layouts the two avatar slots are swapped
        {
            User avatarTarget = effect.flipped ? effect.receiver : effect.sender;
            String avatar = TextUtils.isEmpty(avatarTarget.country) ? avatarTarget.avatar : avatarTarget.country;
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
        // Only the first user becomes the receiver. Nothing plays without a gift, a sender and a
        // first user.
        List<User> users = giftItem.users;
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
        SvgaLoader.Builder builder = new SvgaLoader.Builder();
        builder.view = imageViewRef.get();
        builder.url = gift.getAnimator().url;
        // Routes the loader's ready and error calls back to a() and onError() here.
        builder.callback = this;
        builder.build().start();
    }

    /**
     * The bitmap is cached under its key before the count check, so the first one is kept until
     * the second arrives.
     */
    public final void onBitmapLoaded(@NonNull Bitmap bitmap, @NonNull l_2 drawer, String key) {
        this.bitmapCache.b.put(key, bitmap);
        SVGAImageView svgaView = this.svgaRef.get();
        this.frameCount++;
        // start playing only once both avatars are ready
        if (this.frameCount < 2 || svgaView == null) {
            return;
        }

        // Reset so that a later pair of loads must again reach two.
        this.frameCount = 0;

        svgaView.g(true);
        svgaView.setImageDrawable(new e(drawer, this.bitmapCache));
        svgaView.e();
    }

    public final void loadDefaultAvatar(@NonNull l_2 drawer, String skey) {
        Drawable drawable = AppUtils.getAppContext().getResources().getDrawable(DrawableIds.male);
        // Requires DrawableIds.male to be a bitmap drawable; any other drawable type fails this
        // cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        this.onBitmapLoaded(bitmap, drawer, skey);
    }

    /**
     * An empty avatar or key takes the default synchronously, and it still counts toward the two.
     */
    public final void loadAvatar(@NonNull l_2 drawer, String avatar, String key) {
        if (TextUtils.isEmpty(avatar) || TextUtils.isEmpty(key)) {
            loadDefaultAvatar(drawer, key);
        } else {
            d.g.a.i_2 request = (d.g.a.i_2) d.g.a.c.g(AppUtils.getAppContext()).j()
                    .X(avatar).C(this.avatarOptions);
            // Requests a square bitmap of avatarSize pixels (100dp).
            d.g.a.r.i.c target = new d.g.a.r.i.c(this.avatarSize, this.avatarSize)  {

                @Override
                public void b(@NonNull Object resource, @Nullable d_2 transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    if (selfRef != null) {
                        selfRef.get().onBitmapLoaded(bitmap, drawer, key);
                    }
                }


                @Override
                public void d(@Nullable Drawable placeholder) {
                    if (selfRef != null) {
                        selfRef.get().loadDefaultAvatar(drawer, key);
                    }
                }


                @Override
                public void g(Drawable drawable) {
                    if (selfRef != null) {
                        selfRef.get().loadDefaultAvatar(drawer, key);
                    }
                }
            };
            request.O(target);
        }
    }


    @Override
    public void onError() {
        SVGAImageView svgaView = this.svgaRef.get();
        if (svgaView != null && svgaView.getCallback() != null) {
            svgaView.getCallback().a();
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
                    // A null item or gift never matches; otherwise gift type must be "cp".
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
