package com.brivotec.sylario.iap.ui;

import android.widget.ProgressBar;

/**
 * Page-progress listener of the SylaRio payment web view: the web clients read the fragment (to
 * show or dismiss its progress dialog, report failure, close it) and the horizontal progress bar
 * (to show the page load progress) through it.
 */
public class OceanProgressListener implements PaymentWebView.PageProgressListener {
    public final SylaRioDialogFragment fragment;
    public final ProgressBar progressBar;

    public OceanProgressListener(SylaRioDialogFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }
}
