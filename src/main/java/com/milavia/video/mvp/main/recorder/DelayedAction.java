/*
 * Calls onTimeout once, a delay after construction, via message 512 on a Handler bound to the
 * constructing thread's looper; cancel fires onCancel only if that message was still pending.
 */
package com.milavia.video.mvp.main.recorder;

import android.os.Handler;
import android.os.Message;

/**
 * 定时器
 */
public abstract class DelayedAction implements Handler.Callback {
		private Handler handler = new Handler(this);

		public DelayedAction(long delay) {
				handler.sendMessageDelayed(handler.obtainMessage(512), delay);
		}

		public abstract void onTimeout();

		public void onCancel() {
		}

		public void cancel() {
				if (handler.hasMessages(512)) {
						handler.removeMessages(512);
						onCancel();
				}
		}

		@Override
		public boolean handleMessage(Message msg) {
				if (msg.what == 512) {
						onTimeout();
						return true;
				} else {
						return false;
				}
		}
}
