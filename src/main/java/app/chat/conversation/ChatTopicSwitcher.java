/*
 * Holds the state of a topic suggestion bar that has a minimized and a maximized view.
 * setMaximized saves the state, logs it and animates between the two views through
 * ChatTopicAnimatorUpdateListener, while showNextTopic cycles through the topics in order. The
 * views, topics, text view and maxHeight are set from outside and read by the listener classes.
 */
package app.chat.conversation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.user.domain.User;

import app.callback.ClickListener;
import app.chat.stats.ChatMediaUtils;
import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

import java.util.List;
import java.util.Locale;

public class ChatTopicSwitcher {

   public List<String> topics;

   public View minimizedView;
   public View maximizedView;

   public User user;

   public ClickListener<String> topicListener;

   public String currentTopic = "";

   /**
    * This is the index of the next topic to show, not of the one currently shown.
    */
   public int topicIndex = 0;

   public TextView topicText;

   public int maxHeight;

   public SharedPrefs prefs;

   public ChatTopicSwitcher() {
      this.prefs = new SharedPrefs(AppUtils.getAppContext(), "chat_topic_config");
   }

   public final void setMaximized(boolean maximized) {
      this.prefs.putBoolean("IS_MAXIMIZE_SATE", maximized);

      Bundle data = new Bundle();
      data.putString("action", !maximized ? "show" : "hide");
      ChatMediaUtils.postEventWith("chat_topic_switch", data);

      // The view being revealed starts at zero scale and alpha, so the first frame does not show
      // it at full size.
      View from = maximized ? this.maximizedView : this.minimizedView;
      from.setScaleX(0);
      from.setScaleY(0);
      from.setAlpha(0);
      from.setVisibility(View.VISIBLE);

      // Maximizing runs the value from 1 to 0, which shrinks the minimized view and grows the
      // maximized one. Minimizing runs it from 0 to 1.
      ValueAnimator animator = ObjectAnimator.ofFloat(maximized ? 1 : 0, !maximized ? 1 : 0);
      animator.addUpdateListener(new ChatTopicAnimatorUpdateListener(this));
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            // When the animation ends, the view that was scaled down to zero is hidden so it no
            // longer takes up space.
            View target = maximized ? ChatTopicSwitcher.this.minimizedView : ChatTopicSwitcher.this.maximizedView;
            target.setVisibility(View.GONE);
         }
      });
      animator.setDuration(500);
      animator.start();
   }

   public final void showNextTopic() {
      if (AppUtils.isNotEmptyCollection(this.topics)) {
         // The index wraps around: with 3 topics and an index of 3, topic 0 is shown and the index
         // becomes 1.
         if (this.topicIndex >= this.topics.size()) {
            this.topicIndex = 0;
         }
         this.currentTopic = this.topics.get(this.topicIndex);
         this.topicText.setText(String.format(Locale.getDefault(), "%s", this.currentTopic));
         this.topicIndex++;
      }
   }

}
