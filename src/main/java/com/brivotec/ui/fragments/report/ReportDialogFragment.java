package com.brivotec.ui.fragments.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseDialogFragment;
import com.video.mini.R;

import d.a.l1.report.ReasonAdapter;

/**
 * Bottom dialog listing report reasons (reasonAdapter, filled by the caller) with cancel and
 * submit buttons. Submit hands the chosen reason to reportListener and closes the dialog; the
 * last row may carry typed text instead of its label.
 */
public class ReportDialogFragment extends BaseDialogFragment {

    /**
     * Told which reason the user picked.
     */
    public interface OnReportListener {
        void onReport(int reasonIndex, String reason);
    }

    public ReasonAdapter reasonAdapter;
    public OnReportListener reportListener;
    public RecyclerView reasonList;

    @Override
    public int getContentLayout() {
        return R.layout.report_user_dialog_layout;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        reasonList = findViewById(R.id.reason_rv);
        reasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (reasonAdapter == null) {
            reasonAdapter = new ReasonAdapter();
        }
        // No row counts as chosen until one is tapped.
        reasonAdapter.selectedPosition = -1;
        reasonAdapter.selectedHolder = null;
        reasonList.setAdapter(reasonAdapter);

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Does nothing while no reason is chosen, so the dialog stays open.
     */
    public void submit() {
        int index = reasonAdapter.selectedPosition;
        if (index < 0 || index >= reasonAdapter.getItemCount()) {
            return;
        }
        String reason = String.valueOf(reasonAdapter.getItem(index));
        ReasonAdapter.ReasonViewHolder holder = reasonAdapter.selectedHolder;
        boolean custom = reasonAdapter.allowCustom && index == reasonAdapter.getItemCount() - 1;
        if (custom && holder != null && holder.customEdit != null) {
            String typed = holder.customEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(typed)) {
                reason = typed;
            }
        }
        if (reportListener != null) {
            reportListener.onReport(index, reason);
        }
        dismissAllowingStateLoss();
    }
}
