/*
 * Full-screen dialog with one of two layouts, chosen by the type given to create: 1 shows the
 * enter prompt and 2 the back prompt. The layout is built in onCreate through setupWindowStyle, so
 * the type must be set before the dialog is first shown. The page, category and topic setters are
 * read only when the enter button is tapped. That tap opens VideoRecorderActivity in story mode
 * with those values, clears the first-enter flag, runs the optional OK listener and dismisses. In
 * the back layout, cancel just dismisses and OK only forwards to the listener.
 */
package com.milavia.video.mvp.main.recorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.milavia.video.R;
import com.syvano.analytics.EventTracker;
import com.syvano.intent.ExtrasManager;

//24小时 弹窗
public class StoryRemindDialog extends Dialog {
    private View.OnClickListener okClickListener;
    private String currentPage;
    private String currentCate;
    private String topicKey;
    /**
     * Any value other than 1 or 2 leaves the dialog with no content view set.
     */
    private int type = 1; //1:Enter,2:Back

    private StoryRemindDialog(Context context) {
        this(context, 0);
    }

    private StoryRemindDialog(Context context, int themeResId) {
        this(context, false, null);
    }

    private StoryRemindDialog(Context context, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only way to obtain the dialog, since every constructor is private; the chain ends in the
     * three-argument constructor, so the dialog is not cancelable and has no cancel listener.
     */
    public static StoryRemindDialog create(Context context, int type) {
        StoryRemindDialog dialog = new StoryRemindDialog(context);
        dialog.type = type;
        return dialog;
    }

    private void initBackLayout() {
        setContentView(R.layout.dialog_story_remind_back);
        configureWindow();
        findViewById(R.id.dialog_back_story_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventTracker.track("record_remove_remind_dialog_keep");
            }
        });
        // OK does not dismiss here; closing is left to the listener, and with no listener the tap
        // does nothing.
        findViewById(R.id.dialog_back_story_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okClickListener != null) {
                    okClickListener.onClick(v);
                }
            }
        });
    }

    private void setupWindowStyle(Context context) {
        // Looks up the platform title divider by name. A result of 0 means no such id, and the
        // view itself may be absent, so both are checked before it is made transparent.
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        if (dividerId != 0) {
            View divider = findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        this.setCanceledOnTouchOutside(false);

        // The layout is chosen once, at creation, from the type stored by create.
        if (type == 1) {
            initEnterLayout();
        } else if (type == 2) {
            initBackLayout();
        }
    }

    /**
     * A null or finishing activity counts as not alive; used before show so the dialog is not
     * attached to a finishing activity.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    private void initEnterLayout() {
        setContentView(R.layout.dialog_story_remind_enter);
        configureWindow();
        TextView button = (TextView) findViewById(R.id.story_remind_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The launch and the flag change happen only with a non-null context; the listener
                // and dismiss run either way.
                if (context != null) {
                    EventTracker.track("story_24_hours_i_know");
                    ExtrasManager.getInstance().newBuilder()
                            .put("currentPage", currentPage)
                            .put("currentCate", currentCate)
                            .put("topicKey", topicKey)
                            .put("animateType", 1)
                            .build().start(context, VideoRecorderActivity.class);
                    // Once cleared, isFirstEnter returns false, so showStoryRemind no longer shows
                    // this prompt.
                    new VideoCameraConfig(context).markFirstEnterDone();
                }
                if (okClickListener != null) {
                    okClickListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * Stretches the window to fill the screen and drops its background drawable; each layout
     * initializer calls this right after setting its content view.
     */
    private void configureWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(null);
        }
    }

    public StoryRemindDialog setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public StoryRemindDialog setCurrentCate(String currentCate) {
        this.currentCate = currentCate;
        return this;
    }

    public StoryRemindDialog setTopicKey(String topicKey) {
        this.topicKey = topicKey;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout setup reads the type stored by create, which is why it runs here rather than in a
        // constructor.
        setupWindowStyle(getContext());
    }
}
