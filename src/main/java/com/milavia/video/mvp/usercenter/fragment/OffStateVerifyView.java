/*
 * Passes code-request results from the verify presenter back into OffStateLoginController through
 * its package-visible fields, re-enabling the send button after an error or failure.
 */
package com.milavia.video.mvp.usercenter.fragment;

import android.widget.EditText;

import com.syvano.register.VerifyView;

public class OffStateVerifyView implements VerifyView {

        private OffStateLoginController controller;
        /**
         * This field is copied at construction, so the controller's views must already be found
         * when this object is created.
         */
        private EditText verifyCodeEdit;

        public OffStateVerifyView(OffStateLoginController off) {
            this.controller = off;
            this.verifyCodeEdit = controller.verifyCodeEdit;
        }

        @Override
        public void hideLoading() {
            controller.hideLoading();
        }

        @Override
        public void showError() {
            controller.hideLoading();
            controller.sendCodeButton.setEnabled(true);
        }

        @Override
        public void onVerifySucceeded() {
            // A countdown starts only when the counter is at 60, so a second success during a
            // running countdown posts no extra runnable.
            if (controller.mCountdownTime == 60) {
                verifyCodeEdit.requestFocus();
                controller.handler.postDelayed(controller.mCountdown, 1000);
            }
        }

        @Override
        public void onVerifyFailed() {
            controller.sendCodeButton.setEnabled(true);
        }

    }
