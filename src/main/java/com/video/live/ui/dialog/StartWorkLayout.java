/*
 * Custom RelativeLayout that inflates its content in each constructor and shows a working tip
 * localized for the current UI language. A caller can attach a click handler to the start button.
 */
package com.video.live.ui.dialog;

import app.util3.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.mini.R;

import d.a.o1.a.config.LiveChatConfig;
import app.language.LanguageManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class StartWorkLayout extends RelativeLayout {
    public StartWorkLayout(Context context) {
        super(context);
        this.inflateLayout();
    }

    public StartWorkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflateLayout();
    }

    public StartWorkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflateLayout();
    }

    public final void inflateLayout() {
        // Inflating with true attaches the views as children of this layout, so the findViewById
        // calls that follow can reach them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_live_data, this, true);
        LiveChatConfig config = LiveChatConfig.INSTANCE;
        String defaultTips = this.getContext().getString(R.string.start_working_tips);
        Objects.requireNonNull(config);
        // Looks up working_dialog_text for the UI language and falls back to the
        // start_working_tips resource string.
        String tips = config.getLocalizedString("working_dialog_text", LanguageManager.getInstance().getUiLanguage(), defaultTips);
        ((TextView) this.findViewById(R.id.working_text)).setText(tips);
    }

    /**
     * A null listener throws, and the call does nothing if the layout has no start_work_tv view.
     * The listener is wrapped in ClickCallback to fit AppUtils.setOnClickAction.
     */
    public final void setStartWorkBtnClickCallback(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        View startWorkView = this.findViewById(R.id.start_work_tv);
        if (startWorkView != null) {
            AppUtils.setOnClickAction(startWorkView, new ClickCallback(clickListener));
        }

    }
}
