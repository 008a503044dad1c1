/*
 * Shows a dialog where the user types a broadcast message, shows its price from the chat config,
 * and sends the text to a server audit request before any payment step. The constructor creates a
 * TextPresenter, and initViews attaches that presenter with this dialog as its ChatTextView. The
 * yes button builds the audit callback on that presenter. onTextValid is the ChatTextView method
 * that takes the accepted text. It closes this dialog and shows a CommonDialog over the current
 * activity, whose click listener receives this dialog, roomId and that text.
 */
package com.brivotec.chat.chatroom.broadcast;

import app.common.util.CommonUtils;

import d.a.net.parse.JsonObjectParser;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ui.tabs.ActivityHolder;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.config3.ChatConfigHolder;
import app.chatroom.broadcast.ObtainBroadcastClickListener;
import app.chatroom.broadcast.ObtainBroadcastPresenter;
import app.chatroom.dialog2.CommonDialog;
import chat.room.text.TextPresenter;
import chat.room.text.TextValidCallback;
import app.api.TextAuditApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.l1.dialog.BaseDialog3;
import com.brivotec.chat.chatroom.text.ChatTextView;

import java.util.Locale;

import org.json.JSONObject;

public class ObtainBroadcastDialog extends BaseDialog3 implements ChatTextView {

    public EditText contentInput;
    public TextView priceView;
    public TextView discountView;
    public TextView originalPriceView;
    public View discountLayout;

    /**
     * Set from the constructor argument. onTextValid copies it into the payment dialog's click
     * listener.
     */
    public String roomId;
    public String content;
    public TextPresenter presenter;
    public ObtainBroadcastPresenter paymentHelper;

    public boolean isOwn;

    public ObtainBroadcastDialog(Context context, String roomId, boolean isOwn) {
        super(context);

        this.roomId = "";
        // Stays empty until the yes button copies the input into it.
        this.content = "";
        this.presenter = new TextPresenter();
        this.paymentHelper = new ObtainBroadcastPresenter();

        this.roomId = roomId;
        this.isOwn = isOwn;
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_obtain_broadcast;
    }

    @Override
    public void initViews() {
        // Attached before the yes button can be clicked, because the audit callback is built on
        // this presenter.
        this.presenter.attach(this.getContext(), this);
        this.priceView = this.findViewById(ViewIds.tv_price);
        this.discountLayout = this.findViewById(ViewIds.ll_discount_layout);
        this.originalPriceView = this.findViewById(ViewIds.tv_original_price);
        this.discountView = this.findViewById(ViewIds.tv_discount);
        this.contentInput = this.findViewById(ViewIds.et_speaker_content);
        // The price is the config's discount_price shown as a plain integer. The discount row
        // appears only when the config's discount is above zero and the layout contains that row.
        this.priceView.setText(String.valueOf(ChatConfigHolder.instance.getDalabaInt("discount_price")));
        int discount = ChatConfigHolder.instance.getDalabaInt("discount");
        if (discount > 0 && this.discountLayout != null) {
            this.discountLayout.setVisibility(View.VISIBLE);
            this.originalPriceView.setText(String.valueOf(ChatConfigHolder.instance.getDalabaInt("original_price")));
            // OR-ing in the strike-through flag keeps the existing paint flags and crosses out the
            // original price.
            this.originalPriceView.setPaintFlags(this.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For example, a discount of 20 fills price_xxx_off with 20. Locale.US keeps the
            // number in ASCII digits whatever the device locale.
            this.discountView.setText(String.format(Locale.US, this.getContext().getString(StringResources.price_xxx_off), discount));
        }

        this.findViewById(ViewIds.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dismissDialog(ObtainBroadcastDialog.this);
            }
        });

        this.findViewById(ViewIds.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty input falls back to the placeholder string, so the audit always
                // receives some text.
                content = contentInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    content = getContext().getString(StringResources.broadcast_content_place_holder);
                }

                // Let the server check the text before the payment dialog is shown
                ApiProvider api = presenter.helper;
                TextValidCallback callback = new TextValidCallback(presenter, content);
                // The request body is the single pair {"text": content}.
                JSONObject body = CommonUtils.newJsonPair("text", content);
                ((TextAuditApi) api.getService()).audit(ApiProvider.createRequestBody(body))
                        .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            }
        });
    }

    @Override
    public void onTextValid(String validText) {
        // This dialog is closed first, whether or not a payment dialog can be shown next.
        AppUtils.dismissDialog(ObtainBroadcastDialog.this);
        String roomId = this.roomId;
        // The payment dialog is built on the current activity. If there is none, or it is
        // finishing, nothing is shown and the flow ends with this dialog already closed.
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            // The tip is formatted with the same discount_price value the price view shows, so the
            // prompt and the dialog agree.
            builder.content = String.format(Locale.US, activity.getString(StringResources.broadcast_payment_tips), ChatConfigHolder.instance.getDalabaInt("discount_price"));
            CommonDialog dialog = builder.build();
            // The listener gets roomId from this dialog and the text passed to onTextValid, not
            // the content field.
            dialog.clickListener = new ObtainBroadcastClickListener(this, roomId, validText);
            AppUtils.showDialog(dialog);
        }
    }
}
