/*
 * A report dialog that joins the shared DialogQueue when its view is built and leaves it when
 * dismissed. isBlocking tells the queue that the dialog blocks.
 */
package com.video.live.ui.explore.report;

import android.content.DialogInterface;
import android.os.Bundle;

import com.brivotec.ui.fragments.report.ReportDialogFragment;

import common.app.main.ui.dialogs.queue.DialogQueue;
import common.base.ui.dialog.queue.blocking.BlockingDialog;

public class AlaskaReportDialog extends ReportDialogFragment implements BlockingDialog {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        DialogQueue listener = DialogQueue.INSTANCE;
        // The contains check stops a second initView call from adding the dialog twice and firing
        // onDialogAdded again.
        if (!listener.dialogs.contains(this)) {
            listener.dialogs.add(this);
            listener.onDialogAdded();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogQueue listener = DialogQueue.INSTANCE;
        // onDialogRemoved runs after the remove call whether or not the dialog was in the list.
        listener.dialogs.remove(this);
        listener.onDialogRemoved();
    }

    @Override
    public boolean isBlocking() {
        return true;
    }
}
