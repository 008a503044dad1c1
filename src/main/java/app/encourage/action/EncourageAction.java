/*
 * Contract for one stage of the encourage dialog: bindView fills the stage's views from
 * RechargeState, performAction handles its button, and destroy releases held resources.
 */
package app.encourage.action;

import android.view.View;

import com.video.live.ui.encourage.AlaskaEncourageDialog;

import app.model2.RechargeState;
import app.ui.binding3.CardStubBinding;

/**
 * encourage 弹窗各阶段的视图绑定与按钮行为
 */
public interface EncourageAction {

    void bindView(CardStubBinding stubBinding, View customView,
                  RechargeState state, View.OnClickListener onClickListener);

    void performAction(AlaskaEncourageDialog encourageDialog);

    void destroy();

}
