package com.syvano.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Hidden developer dialog opened from the settings screen: lists the API hosts added with
 * {@link #addHost(String)} (a tap switches to that host) and has inputs to open a user profile,
 * a feed or an H5 page by id/url. Every choice is reported to the {@link HostChangeListener}.
 */
public class ChangeServerHostDialog extends Dialog {

    private final List<String> hosts = new ArrayList<>();
    private HostChangeListener listener;

    public ChangeServerHostDialog(Context context) {
        super(context);
    }

    public void addHost(String host) {
        if (!TextUtils.isEmpty(host) && !hosts.contains(host)) {
            hosts.add(host);
        }
    }

    public void setListener(HostChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        setContentView(buildContent());
        super.show();
    }

    private View buildContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (final String host : hosts) {
            Button button = new Button(context);
            button.setText(host);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onHostSelected(host);
                    }
                    dismiss();
                }
            });
            root.addView(button);
        }
        final EditText hostInput = addInput(root, "host");
        addSubmit(root, hostInput, 0);
        final EditText uidInput = addInput(root, "uid");
        addSubmit(root, uidInput, 1);
        final EditText feedInput = addInput(root, "feed id");
        addSubmit(root, feedInput, 2);
        final EditText h5Input = addInput(root, "h5 url");
        addSubmit(root, h5Input, 3);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(root);
        return scrollView;
    }

    private EditText addInput(LinearLayout root, String hint) {
        EditText input = new EditText(getContext());
        input.setHint(hint);
        input.setSingleLine(true);
        root.addView(input);
        return input;
    }

    private void addSubmit(LinearLayout root, final EditText input, final int kind) {
        Button button = new Button(getContext());
        button.setText("OK");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = input.getText().toString().trim();
                if (TextUtils.isEmpty(value) || listener == null) {
                    return;
                }
                if (kind == 0) {
                    listener.onHostSelected(value);
                } else if (kind == 1) {
                    listener.onUserIdSubmitted(value);
                } else if (kind == 2) {
                    listener.onFeedIdSubmitted(value);
                } else {
                    listener.onH5Submitted(value);
                }
                dismiss();
            }
        });
        root.addView(button);
    }

    /**
     * Receives what the developer picked or typed in the dialog.
     */
    public interface HostChangeListener {
        void onHostSelected(String hostAddress);

        void onUserIdSubmitted(String uid);

        void onFeedIdSubmitted(String id);

        void onH5Submitted(String url);
    }
}
