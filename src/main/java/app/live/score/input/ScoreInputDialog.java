/*
 * A dialog that can't be cancelled, used to type free text for a pinned tag. initViews binds the
 * layout's cancel control, input field and confirm control, prefills the input from the tag's
 * label and wires up the cancel and confirm listeners. It then asks for the keyboard after half a
 * second. The tag must be set before the views are built, and dismissing the dialog drops any
 * pending keyboard request.
 */
package app.live.score.input;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.a.l1.dialog.BaseDialog3;
import app.ui.binding3.InputFormBinding;
import com.brivotec.network.domain.TagText;
import com.video.mini.R;

public class ScoreInputDialog extends BaseDialog3 {
    public InputFormBinding binding;
    public ScoreInputCallback callback;
    /**
     * Main-thread handler for the delayed keyboard request; dismiss clears its pending messages.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public TagText tag;

    public interface ScoreInputCallback {
    }

    @Override
    public void initViews() {
        View view = findViewById(R.id.root_view);
        LinearLayout layout = (LinearLayout) view;
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.score_cancel;
        TextView cancelText = view.findViewById(R.id.score_cancel);
        if (cancelText != null) {
            missingId = R.id.score_input;
            EditText inputEdit = view.findViewById(R.id.score_input);
            if (inputEdit != null) {
                missingId = R.id.score_ok;
                TextView okText = view.findViewById(R.id.score_ok);
                if (okText != null) {
                    this.binding = new InputFormBinding((LinearLayout) view, layout, cancelText, inputEdit, okText);
                    // A null or empty label leaves the input blank.
                    if (!TextUtils.isEmpty(this.tag.label)) {
                        this.binding.inputEdit.setText(String.valueOf(this.tag.label));
                    }
                    this.binding.labelText.setOnClickListener(new CancelClickListener(this));
                    this.binding.hintText.setOnClickListener(new ConfirmClickListener(this));
                    this.handler.postDelayed(new ShowKeyboardRunnable(this), 500);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ScoreInputDialog(Context context) {
        super(context);
        // Back presses and outside touches cannot close it; only the cancel and confirm controls
        // do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_score_input;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing all callbacks keeps the keyboard runnable from touching the views of a
        // dismissed dialog.
        this.handler.removeCallbacksAndMessages(null);
    }
}
