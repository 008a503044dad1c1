/*
 * Switch listener that shows the beauty popup's debug text when checked and removes it from layout
 * (GONE) when unchecked.
 */
package app.beauty;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BeautyPopupHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BeautyPopupHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TextView textView = holder.debugText;
        // If debugText is absent, the toggle has no effect.
        if (textView != null) {
            textView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    public VisibilityToggleListener(BeautyPopupHolder beautyPopupHolder) {
        this.holder = beautyPopupHolder;
    }
}
