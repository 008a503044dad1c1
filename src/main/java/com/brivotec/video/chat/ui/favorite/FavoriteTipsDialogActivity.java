/*
 * Shows a dialog-style activity with the activity_fav_dialog layout. bindViews wires the OK button
 * so that a click, filtered through SingleClickListener, finishes the activity.
 */
package com.brivotec.video.chat.ui.favorite;

import android.view.View;

import com.brivotec.video.chat.ui.AlaskaDialogActivity;
import com.brivotec.xrouter.annotation.XPath;

import app.util2.SingleClickListener;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;

@XPath
public class FavoriteTipsDialogActivity extends AlaskaDialogActivity {
    @Override
    public int getLayoutId() {
        return LayoutResIds.activity_fav_dialog;
    }

    @Override
    public void bindViews() {
        findViewById(ViewIds.ok_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }
}
