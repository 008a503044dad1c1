/*
 * Dialog that shows a reason list and passes the chosen reason to a listener on submit. Callers
 * configure it with chained setters before it is shown, because onCreate reads the two array ids
 * to build the ReasonAdapter. Picking the last row reveals a free-text field when custom input is
 * enabled. Submit requires a selection, hands over either the typed text or the adapter's selected
 * reason, and closes the dialog; cancel only closes it.
 */
package com.milavia.video.mvp.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.milavia.video.R;
import com.syvano.utils.ToastUtils;
import com.syvano.list.listener.OnItemClickListener;

public class ReasonDialog extends Dialog {
    private int itemsArrayId;
    private int labelsArrayId;
    private EditText reasonEdit;
    private RecyclerView reasonList;
    private ReasonSelectedListener listener;
    private ReasonAdapter adapter;
    private boolean allowCustomInput = false;

    public interface ReasonSelectedListener {
        void onReasonSelected(String reason);
    }

    public ReasonDialog(Context context) {
        super(context, R.style.no_anim_dialog_style);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(reasonEdit.getWindowToken(), 0);
    }

    /**
     * itemsArrayId supplies the displayed texts and labelsArrayId the values reported for each
     * position; both must be set before onCreate runs.
     */
    public ReasonDialog setArrays(int itemsArrayId, int labelsArrayId) {
        this.itemsArrayId = itemsArrayId;
        this.labelsArrayId = labelsArrayId;
        return this;
    }

    public ReasonDialog setListener(ReasonSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ReasonDialog setCustomInputEnabled(boolean enabled) {
        this.allowCustomInput = enabled;
        return this;
    }

    /**
     * adapter is created in onCreate, so this is only usable after the dialog has been created.
     */
    public boolean isOtherReasonSelected() {
        return adapter.isOtherSelected();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before closing; reasonEdit is assigned in onCreate.
        hideSoftInput();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_dialog_layout);
        reasonEdit = (EditText)findViewById(R.id.reason_edit);
        reasonList = (RecyclerView)findViewById(R.id.reason_rv);
        reasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        String[] reasons = getContext().getResources().getStringArray(itemsArrayId);
        adapter = new ReasonAdapter(reasons, labelsArrayId);
        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override public void onItemClick(String item, int position) {
                // The text field is shown only for the last row when custom input is allowed; any
                // other choice hides it and closes the keyboard.
                if (position != adapter.getItemCount() - 1 || !allowCustomInput) {
                    reasonEdit.setVisibility(View.GONE);
                    hideSoftInput();
                } else {
                    reasonEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        reasonList.setAdapter(adapter);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Without a selection, a toast is shown and the dialog stays open.
                if (!adapter.hasSelection()) {
                    ToastUtils.showToast(v.getContext(), R.string.reason_empty_tips);
                    return;
                }
                if (listener != null) {
                    // For the last row, the trimmed text of the field is reported, which may be
                    // empty; for any other row, the adapter's selected value is reported.
                    String reason = adapter.isOtherSelected() ? reasonEdit.getText().toString().trim() : adapter.getSelectedReason();
                    listener.onReasonSelected(reason);
                }
                // The dialog closes after a valid submit even when no listener is set.
                dismiss();
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }
}
