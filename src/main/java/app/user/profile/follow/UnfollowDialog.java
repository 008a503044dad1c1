/*
 * Confirmation dialog for unfollowing: the yes button dismisses it and then calls the listener's
 * onConfirm, while the no button only dismisses it.
 */
package app.user.profile.follow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import app.user.Ids;
import app.user.Layouts;
import app.user.Styles;

public class UnfollowDialog extends Dialog {
	public UnfollowDialog(@NonNull Context context, UnfollowConfirmListener listener) {
		super(context, Styles.user_core_compat_share_dialog_style);
		setContentView(Layouts.user_core_unfollowing_dialog_layout);
		findViewById(Ids.yes_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UnfollowDialog.this.dismiss();
				listener.onConfirm();
			}
		});
		findViewById(Ids.no_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UnfollowDialog.this.dismiss();
			}
		});
	}

	/**
	 * Implemented by UnfollowAction; onConfirm runs after dismissal, so it must not depend on the
	 * dialog still showing.
	 */
	public interface UnfollowConfirmListener {
		void onConfirm();
	}
}
