package app.prilatia.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public class LottieSuccessListener implements d.r.a.i_2.d_2 {
    public final PrilaTiaFragment fragment;

    public LottieSuccessListener(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * When the entity loads, the good-game view is shown and set to play a single loop.
     */
    @Override
    public void a(@NonNull d.r.a.l_2 entity) {
        this.fragment.goodGameSvgaView.g(true);
        this.fragment.goodGameSvgaView.setVisibility(View.VISIBLE);
        d.r.a.e drawable = new d.r.a.e(entity);
        this.fragment.goodGameSvgaView.setLoops(1);
        this.fragment.goodGameSvgaView.setImageDrawable(drawable);
        this.fragment.goodGameSvgaView.e();
    }

    @Override
    public void onError() {
        // On a load failure the view is hidden instead of being played.
        this.fragment.goodGameSvgaView.setVisibility(View.GONE);
    }
}
