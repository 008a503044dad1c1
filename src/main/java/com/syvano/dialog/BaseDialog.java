package com.syvano.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the short-video dialogs: on create it shows the subclass's layout, then lets the
 * subclass find its views (initView) and wire its listeners (initListeners).
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListeners();
}
