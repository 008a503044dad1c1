/*
 * Click handler for one answer option of a question message. It shows loading and posts the chosen
 * answer through the presenter's API provider with chooseQuickMsg. The body holds msg_id (the
 * question id), uid (the friend's id as an int) and answer. The response goes to
 * OptionSendCallback together with the answer text, and a click_msg_option event with the question
 * id, answer and position is logged.
 */
package app.chat.detail;

import android.os.Bundle;
import android.view.View;

import app.analytics.events.CallEvents;
import app.api.ImApi;
import app.chat.message3.QuestionMessage;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import com.brivotec.user.domain.User;
import com.video.live.ui.message.chat.detail.ChatDetailPresenter;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

import org.json.JSONObject;

public final class MessageOptionClickListener implements View.OnClickListener {
   public final SimpleChatDetailActivity activity;
   public final QuestionMessage option;
   public final String answer;
   /**
    * Index of the chosen option; it is used only as the option_position field of the analytics
    * event.
    */
   public final int position;

   @Override
   public final void onClick(View v) {
      SimpleChatDetailActivity activity = this.activity;
      QuestionMessage option = this.option;
      String answer = this.answer;
      int position = this.position;
      activity.showLoading();
      ChatDetailPresenter presenter = activity.presenter;
      User friendUser = activity.mFriendUser;
      ApiProvider messageModel = presenter.messageModel;
      String questionId = option.getId();
      String uid = friendUser.id;
      // OptionSendCallback receives the response together with the answer text.
      OptionSendCallback callback = new OptionSendCallback(presenter, answer);
      // Stays 0 when the friend's id is not a number. For example, "abc" sends uid 0. A null id
      // also makes parseInt throw, which is caught here.
      int intUid = 0;

      try {
         intUid = Integer.parseInt(uid);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // msg_id is built first, then uid and answer are added through putJsonSafely.
      JSONObject body = CommonUtils.newJsonPair("msg_id", questionId);
      AppUtils.putJsonSafely(body, "uid", intUid);
      AppUtils.putJsonSafely(body, "answer", answer);
      ((ImApi) messageModel.createService()).chooseQuickMsg(ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
      // The event is logged as soon as the request is queued, without waiting for the server's
      // response.
      Bundle bundle = CommonUtils.newBundleTwo("question_id", option.getId(), "option_content", answer);
      bundle.putInt("option_position", position);
      CallEvents.trackEvent("click_msg_option", bundle);
   }

   public MessageOptionClickListener(SimpleChatDetailActivity activity, QuestionMessage option, String answer, int position) {
      this.activity = activity;
      this.option = option;
      this.answer = answer;
      this.position = position;
   }
}
