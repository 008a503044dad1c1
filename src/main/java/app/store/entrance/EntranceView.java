/*
 * Contract for a user entrance banner: a host attaches it to a ViewGroup, binds a user and goods,
 * may play an SVGA banner, then runs a timed entrance animation and finally removes it.
 */
package app.store.entrance;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.store.domain.Goods;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

public interface EntranceView {
    void remove();

    View getView();

    void resetStyle();

    void bindData(User user, Goods goods);

    void setBottomMargin(int bottomMargin);

    SVGAImageView getBanner();

    void attach(ViewGroup vg);

    void playSvga(String svgaUrl);

    void playEntranceAnimation(long startDelay, Animator.AnimatorListener listener);

}
