package app.recharge.ui;

import androidx.annotation.NonNull;

import app.chat2.DrawableRes2;

/**
 * Plays the VIP animation when it loads. If it fails to load, a static become-VIP icon is shown
 * instead.
 */
public class VipAnimationListener implements d.r.a.i_2.d_2 {
    public final VipIconHolder vipIconHolder;

    public VipAnimationListener(VipIconHolder vipIconHolder) {
        super();
        this.vipIconHolder = vipIconHolder;
    }

    @Override
    public void a(@NonNull d.r.a.l_2 entity) {
        this.vipIconHolder.svgaIconView.g(true);
        this.vipIconHolder.svgaIconView.setVisibility(0);
        d.r.a.e drawable = new d.r.a.e(entity);
        this.vipIconHolder.svgaIconView.setLoops(-1);
        this.vipIconHolder.svgaIconView.setImageDrawable(drawable);
        this.vipIconHolder.svgaIconView.e();
    }

    @Override
    public void onError() {
        this.vipIconHolder.svgaIconView.setImageResource(DrawableRes2.alaska_icon_becomevip);
    }
}
