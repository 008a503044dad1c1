/*
 * Activity base that applies the stored locale before locking portrait, and makes an optional
 * btn_back view act as the back key.
 */
package com.milavia.video.base;

import android.view.View;

import com.milavia.video.R;

public abstract class BaseActionBarActivity extends VideoBaseActivity {

    protected View backButton;




    @Override
    protected void lockPortrait() {
        applyLocale(getLocaleCode());
        super.lockPortrait();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        // super.onPreInit runs first, so VideoBaseActivity's data, status bar and event setup are
        // done before this; a layout without btn_back gets no listener and no error.
        backButton = findViewById(R.id.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      onBackPressed();
                                                  }
                                              }
            );
        }
    }
}
