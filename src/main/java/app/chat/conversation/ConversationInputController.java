/*
 * Controls the button at the right of the conversation input bar. When there is text, it becomes a
 * send button; when the text is empty, it becomes a microphone with an audio recording layout
 * attached to the container. InputTextWatcher picks the mode on each text change, and recorded
 * audio goes to the ConversationInputListener. The activity, rootView, container and micButton
 * must be set before either method runs.
 */
package app.chat.conversation;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;
import com.brivotec.chat.widgets.ChatPasteEditText;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.audio.player.AudioPlayer;
import app.audio.recorder.FileAudioRecorder;
import app.audio.recorder.ui.presenter.RecordPresenter;
import app.chat.contacts.setup.RecordAudioChecker;
import chat.core.ChatManager;
import com.vanniktech.emoji.EmojiPopup;
import app.resource.string.DrawableResources;
import app.parser.AppUtils;

public class ConversationInputController {

   public EmojiPopup keyboardHelper;

   public View view;
   public ViewGroup container;
   public ImageButton toggleButton;
   public ChatPasteEditText editText;
   public ImageView imageView;
   public ImageView micButton;
   /**
    * A new one is created on each showVoiceRecorder call, and showSendButton removes it from its
    * parent.
    */
   public AudioRecordLayout audioRecordLayout;

   public final ConversationInputListener inputListener;

   public BaseAppCompatActivity activity;

   public View rootView;

   public ConversationInputController(ConversationInputListener inputListener) {
      this.inputListener = inputListener;
   }

   public void showSendButton() {
      try {
         // Removing the recorder layout keeps it out of the view hierarchy while the button is in
         // send mode.
         if (this.audioRecordLayout != null
               && this.audioRecordLayout.getParent() != null) {
            ViewGroup parent = (ViewGroup) this.audioRecordLayout.getParent();
            parent.removeView(this.audioRecordLayout);
         }

         this.micButton.setImageResource(DrawableResources.pri_chat_icon_send);
         this.micButton.setOnClickListener(new SendTextClickListener(this));
         // Clearing the touch listener leaves the click listener as the button's only handler.
         this.micButton.setOnTouchListener(null);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @SuppressLint("ClickableViewAccessibility")
   public void showVoiceRecorder() {
      this.micButton.setImageResource(DrawableResources.pri_chat_icon_mic);
      // Clearing the click listener stops a tap from sending text.
      this.micButton.setOnClickListener(null);

      // A new layout is built on each call, using the root view's context; the previous one is not
      // reused.
      this.audioRecordLayout = new AudioRecordLayout(this.rootView.getContext());
      this.audioRecordLayout.source = "article_detail";

      //录制presenter
      FileAudioRecorder recorder = new FileAudioRecorder.RecorderBuilder(AppUtils.getAppContext()).build();
      RecordPresenter recordPresenter = new RecordPresenter(recorder) {
         @Override
         public void send(String path, int time, String recorderId) {
            Log.e("", "### audio path : " + path);
            // The int duration is widened to long for the listener.
            inputListener.sendAudioMessage(path, time, recorderId);
         }

         @Override
         public void release() {
            // Releasing the recorder presenter also releases the shared AudioPlayer instance.
            super.release();
            AudioPlayer.getInstance().release();
         }
      };

      AudioRecordLayout recordLayout = this.audioRecordLayout;
      recordLayout.visibilityGuard = new RecordAudioChecker(this.activity);
      recordLayout.setOnAudioRecordListener(recordPresenter);
      this.audioRecordLayout.setLayoutHeight(AppUtils.dpToPx(77.0F));
      this.micButton.setFocusable(true);
      // The mic button takes focus before the record layout is attached to it.
      this.micButton.requestFocus();
      ChatManager.getInstance();
      this.micButton.setOnTouchListener(null);
      this.audioRecordLayout.attachTo(this.container, this.micButton);
   }
}
