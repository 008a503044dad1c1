/*
 * Base for the wish screens: initView wires an optional back button to WishBackClickListener, and
 * startLoading() shows a progress dialog that subclasses and their callbacks dismiss.
 */
package com.brivotec.wish;

import android.app.ProgressDialog;
import android.view.View;

import app.parser.AppUtils;
import app.ui.ids.ViewIds;
import app.wish.WishBackClickListener;
import com.brivotec.ui.activity.BaseAppCompatActivity;

public class WishBaseActivity extends BaseAppCompatActivity {

    public ProgressDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        final View backButton = findViewById(ViewIds.btn_back);
        if(backButton != null){
            backButton.setOnClickListener(new WishBackClickListener(this));
        }
    }

    public void startLoading(){
        // A new dialog is created only when none is showing, so repeated calls during one load
        // don't stack dialogs; a dismissed one is replaced rather than reshown.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new ProgressDialog(this);
            AppUtils.showDialog(loadingDialog);
        }
    }

}
