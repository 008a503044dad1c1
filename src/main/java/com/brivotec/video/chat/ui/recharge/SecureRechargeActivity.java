/*
 * Recharge screen that sets FLAG_SECURE on its window before the base onCreate runs, which blanks
 * its content in screenshots and screen recordings.
 */
package com.brivotec.video.chat.ui.recharge;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.payment.ui.recharge.RechargeActivity;

public class SecureRechargeActivity extends RechargeActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }
}
