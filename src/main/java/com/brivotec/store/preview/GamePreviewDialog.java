/*
 * Full-screen, transparent dialog that hosts a GameBrowserFragment for previewing a game.
 * onCreateDialog sizes the window first, then onCreateView inflates the layout, passes the
 * "key_data_url" argument on to the child browser fragment and wires the close button to dismiss
 * the dialog. show falls back to a state-loss commit so the dialog can still be added after the
 * fragment manager has saved its state.
 */
package com.brivotec.store.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resource.StoreIds;
import app.resource.StoreLayouts;
import app.store.preview.DismissClickListener;

public class GamePreviewDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(StoreLayouts.store_fragment_dialog_game_preview, container, false);
        // With no arguments the browser gets an empty url string rather than null.
        String dataUrl = getArguments() != null ? getArguments().getString("key_data_url") : "";
        GameBrowserFragment browserFragment = new GameBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_data_url", dataUrl);
        browserFragment.setArguments(bundle);
        // After recreation the child manager already holds the restored browser, so a second one
        // is not added on top of it.
        if (getChildFragmentManager().findFragmentById(StoreIds.fl_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(StoreIds.fl_container, browserFragment)
                    .commitAllowingStateLoss();
        }

        View ivClose = view.findViewById(StoreIds.store_btn_close);
        ivClose.setOnClickListener(new DismissClickListener(this));
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills the whole screen with no title and a transparent background; requestFeature must
        // run here, before onCreateView's content is attached, because window features cannot be
        // requested once content is set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.FILL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // super.show throws IllegalStateException if state is already saved; the dialog is then
        // added through a state-loss commit, and a failure there is only printed.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);

            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }
}
