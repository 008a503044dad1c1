/*
 * Fills the encourage card's image and text and handles its acknowledge button. bindView styles
 * the title as the button and shows the result's image and message when they are present.
 * performAction sends a close request, dismisses the dialog and broadcasts HideEncourageEvent.
 */
package app.encourage.action;

import d.a.net.ApiProvider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.api.SocialApi;
import app.model2.RechargeState;
import app.room.client.placeholder.HideEncourageEvent;
import app.common.ui.DialogDismissingClickListener;
import app.ui.binding3.CardStubBinding;
import app.util3.AppUtils;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import org.greenrobot.eventbus.EventBus;
public class EncourageViewBinder implements EncourageAction {

  @Override
  public void bindView(CardStubBinding holder, View storubLayoutView,
      RechargeState state, View.OnClickListener l) {
    // With no stub layout nothing is bound. Past this point state must be non-null, because its
    // result is read unconditionally.
    if (storubLayoutView == null) return;

    Context ctx = app.parser.AppUtils.getAppContext();
    // Tapping the image forwards to a click on titleText through HolderClickListener, wrapped in
    // DialogDismissingClickListener.
    holder.imageView.setOnClickListener(new DialogDismissingClickListener(new HolderClickListener(holder)));
    holder.titleText.setText(R.string.encourage_action_text_i_know);
    holder.titleText.setTextColor(AppUtils.getAppColor(R.color.encourage_action_text_color));
    holder.titleText.setBackgroundResource(R.drawable.main_guide_round_btn_bg);

    ImageView exceptionEmoji = storubLayoutView.findViewById(R.id.encourage_failure_image);
    TextView exceptionText = storubLayoutView.findViewById(R.id.encourage_failure_text);

    final RechargeState.RechargeResult result = state.rechargeResult;
    // Filled only when the result and its json are both present. Glide then loads result.title
    // into the image, showing the emoji drawable while loading and on error.
    if (result != null && result.json != null) {
      ((RequestBuilder) ((RequestBuilder) Glide.with(ctx).load(result.title).error(R.drawable.alaska_img_faild_emoji))
          .placeholder(R.drawable.alaska_img_faild_emoji)).into(exceptionEmoji);
      exceptionText.setText(String.valueOf(result.message));
    }
  }

  @Override
  public void performAction(AlaskaEncourageDialog dialog) {
    if (dialog != null) {
      // Reuses the detail presenter's client. The close request's result goes to the no-op
      // BooleanResultCallback, and the dialog is dismissed at once without waiting.
      ApiProvider client = dialog.getEncouragePresenter().requestClient;
      BooleanResultCallback callback = BooleanResultCallback.INSTANCE;
      JSONObject body = new JSONObject();
      app.parser.AppUtils.putJson(body, "action", "close");
      ((SocialApi) client.getApi()).postTopUserRechargeAction(ApiProvider.buildJsonBody(body))
          .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
      dialog.dismiss();
    }
    // Posted even without a dialog; EncouragePopupViewModel handles it by clearing the bonus queue
    // and hiding the entrance.
    EventBus.getDefault().post(new HideEncourageEvent());
    CallEvents.trackEvent("click_encourage_known_btn", null);
  }

  @Override public void destroy() {
  }
}
