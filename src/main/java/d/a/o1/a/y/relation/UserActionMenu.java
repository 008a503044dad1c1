/*
 * Builds the per-user action popup with report, unmatch and block or unblock entries, and wires
 * each entry to its dialog, presenter and callback. The caller sets reportView, unmatchView and
 * blockView, which are read only when the matching entry is clicked. Report and unmatch get a
 * fresh presenter per use, while block and unblock share the menu's BlockPresenter. Each action
 * logs an analytics event whose name ends with the menu's source, e.g. source "profile" gives
 * "report_in_profile".
 */
package d.a.o1.a.y.relation;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.network.domain.AlaskaFeed;
import com.brivotec.ui.fragments.report.ReportDialogFragment;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.report.BlockMvpView;
import com.brivotec.video.chat.ui.report.ReportMvpView;
import com.brivotec.video.chat.ui.report.UnMatchMvpView;

import app.user.UserSession;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.chat2.ArrayRes2;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import app.resources.UiColors;
import d.a.l1.dialog.SimpleDialog;
import d.a.l1.report.ReasonAdapter;

import java.util.Arrays;

public class UserActionMenu {
    /**
     * Set only by the feed constructor; a null feed makes reports carry an empty feed id.
     */
    public AlaskaFeed feed;
    /**
     * Read when the block entry is clicked, then attached to presenter.
     */
    public BlockMvpView blockView;
    /**
     * Used by both block and unblock; the block entry attaches it to the activity and blockView.
     */
    public BlockPresenter presenter = new BlockPresenter();
    /**
     * String-array resource of report reasons, read each time showReportDialog runs.
     */
    public int reportReasonRes = ArrayRes2.report_reason;
    public ReportMvpView reportView;
    /**
     * Suffix for every analytics event name this menu logs.
     */
    public final String source;
    /**
     * Target of every action; its id goes into the requests and events.
     */
    public final User user;
    /**
     * Attached to a new UnmatchPresenter on each unmatch click.
     */
    public UnMatchMvpView unmatchView;

    /**
     * Menu for a user with no feed, so reports carry an empty feed id.
     */
    public UserActionMenu(User user, String source) {
        this.user = user;
        this.source = source;
    }

    /**
     * Shows the menu as a drop-down under the anchor, shifted sideways by xOffset pixels.
     */
    public void showActionMenu(final AppCompatActivity appCompatActivity, View view, int xOffset) {
        View inflate = LayoutInflater.from(appCompatActivity).inflate(LayoutResIds.alaska_report_menu_layout, null);
        // Width is 140dp.
        final PopupWindow popupWindow = new PopupWindow(inflate, AppUtils.dpToPx(140), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup; the background drawable set below lets older Android
        // versions apply that.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setElevation(5.0f);
        // Each entry dismisses the popup before opening its dialog or sending its request.
        inflate.findViewById(ViewIds.report_menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showReportDialog(appCompatActivity, reportView);
            }
        });
        inflate.findViewById(ViewIds.unmatch_menu_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                UserActionMenu userActionMenu = UserActionMenu.this;
                UnMatchMvpView unMatchMvpView = userActionMenu.unmatchView;
                // A fresh presenter for each click, attached to the current activity and
                // unmatchView.
                UnmatchPresenter unmatchPresenter = new UnmatchPresenter();
                unmatchPresenter.attach(appCompatActivity, unMatchMvpView);
                // dialog defaults, overridden by the values set below
                int style = SimpleDialog.DEFAULT_STYLE;
                AppUtils.getAppContext().getString(android.R.string.yes);
                String cancel = AppUtils.getAppContext().getString(android.R.string.cancel);
                SimpleDialog.colorOf(UiColors.ui_color_29cc96);
                String tips = appCompatActivity.getString(StringIds.unmatch_with_friends);
                String yes = appCompatActivity.getString(StringIds.unmatch);
                int yesColor = Color.parseColor("#8C32E6");
                UnmatchClickListener unmatchClickListener = new UnmatchClickListener(userActionMenu, unmatchPresenter);
                SimpleDialog simpleDialog = new SimpleDialog(appCompatActivity, 0);
                simpleDialog.yesText = yes;
                simpleDialog.cancelText = cancel;
                simpleDialog.titleText = tips;
                simpleDialog.yesColor = yesColor;
                simpleDialog.cancelColor = 0;
                simpleDialog.titleColor = 0;
                simpleDialog.yesListener = unmatchClickListener;
                simpleDialog.cancelListener = null;
                AppUtils.showDialog(simpleDialog);
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", userActionMenu.user.id);
                // Logged when the dialog opens; confirm_unmatch_in_ is logged separately, on yes.
                RoomEvents.trackEventWithExtras("click_unmatch_in_" + userActionMenu.source, bundle);
            }
        });
        TextView textView = (TextView) inflate.findViewById(ViewIds.black_menu_button);
        // A missing is_block key reads as false, which gives the block entry behind a confirmation
        // dialog; true gives cancel-block through UnblockClickListener.
        if (this.user.extras.getBoolean("is_block")) {
            textView.setText(StringIds.profile_action_block_cancel);
            final View.OnClickListener unblockListener = new UnblockClickListener(this);
            // This wrapper closes the popup before unblocking; BlockDialogClickListener does its
            // own dismissing.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    unblockListener.onClick(v);
                }
            });
        } else {
            textView.setText(StringIds.profile_action_block);
            textView.setOnClickListener(new BlockDialogClickListener(this, popupWindow, appCompatActivity));
        }
        popupWindow.showAsDropDown(view, xOffset, 0);
        // The menu-open event carries no extras.
        RoomEvents.trackEventWithExtras("click_action_menu_in_" + this.source, null);
    }

    /**
     * Opens the report dialog with the reasons from reportReasonRes and a fresh ReportPresenter
     * attached to the given view; picking a reason runs ReportDialogListener.
     */
    public void showReportDialog(AppCompatActivity appCompatActivity, ReportMvpView reportMvpView) {
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        int reasonsRes = this.reportReasonRes;
        ReportPresenter reportPresenter = new ReportPresenter();
        reportPresenter.attach(appCompatActivity, reportMvpView);
        ReasonAdapter reasonAdapter = new ReasonAdapter();
        // Reasons are loaded in the resource array's order.
        reasonAdapter.addAll(Arrays.asList(appCompatActivity.getResources().getStringArray(reasonsRes)));
        reportDialogFragment.reasonAdapter = reasonAdapter;
        reportDialogFragment.reportListener = new ReportDialogListener(this, reportPresenter);
        reportDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "report");
        String source = this.source;
        String friendId = this.user.id;
        Bundle bundle = new Bundle();
        // report_in_ is logged when the dialog opens, not when a report is sent; the session's
        // current user must be non-null.
        bundle.putString("user_id", UserSession.INSTANCE.getCurrentUser().id);
        bundle.putString("friend_id", friendId);
        RoomEvents.trackEventWithExtras("report_in_" + source, bundle);
    }

    /**
     * Menu for a feed item: the user comes from the feed, which must be non-null, and reports
     * include the feed id.
     */
    public UserActionMenu(AlaskaFeed alaskaFeed, String source) {
        this.feed = alaskaFeed;
        this.user = alaskaFeed.user;
        this.source = source;
    }
}
