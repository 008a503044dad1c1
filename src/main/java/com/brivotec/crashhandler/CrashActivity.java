/*
 * Screen that shows one recorded crash passed in the intent under "crash_model" and lets the user
 * copy or share it. onCreate fills a fixed set of text views from the CrashModel, wires a popup
 * menu on the more icon, and opens a dialog asking the user to send the report. Both menu actions
 * build the same plain-text report with buildCrashReport from the stored crashModel field.
 */
package com.brivotec.crashhandler;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.crash.CrashUtils;
import app.crash.CrashViewMoreListener;
import app.base.crash.LayoutIds;
import app.crash.MenuIds;
import app.crash.StringIds;
import app.crash.ViewIds;

@SuppressLint("SimpleDateFormat") public class CrashActivity extends AppCompatActivity {


    /**
     * Set in onCreate from the intent and read later by the menu handlers; it stays null if the
     * extra is missing.
     */
    public CrashModel crashModel;

    /**
     * Each section is a localized label followed directly by its value, with a blank line between
     * sections, so any separator must be part of the label text. The detail label and the full
     * stack text are split by one newline only. crashModel.device must be non-null. The package
     * name shown on screen is not part of this report.
     */
    public static String buildCrashReport(CrashActivity activity, CrashModel crashModel) {
        StringBuilder sb = new StringBuilder();
        sb.append(activity.getText(StringIds.crash_detail)).append("\n");
        sb.append(crashModel.message).append("\n").append("\n");
        sb.append(activity.getText(StringIds.class_name));
        sb.append(crashModel.className).append("\n").append("\n");
        sb.append(activity.getText(StringIds.method));
        sb.append(crashModel.methodName).append("\n").append("\n");
        sb.append(activity.getText(StringIds.line)).append(crashModel.lineNumber).append("\n").append("\n");
        sb.append(activity.getText(StringIds.type));

        sb.append(crashModel.exceptionType).append("\n").append("\n");
        // Uses the same CrashUtils.DATE_FORMAT as the on-screen time, so both show identical text.
        sb.append(activity.getText(StringIds.time)).append(CrashUtils.DATE_FORMAT.format(crashModel.time)).append("\n").append("\n");
        sb.append(activity.getText(StringIds.model));

        sb.append(crashModel.device.model).append("\n").append("\n");
        sb.append(activity.getText(StringIds.brand));

        sb.append(crashModel.device.brand).append("\n").append("\n");
        sb.append(activity.getText(StringIds.os));
        sb.append(crashModel.device.osVersion).append("\n").append("\n");

        sb.append(activity.getText(StringIds.detail)).append("\n");

        sb.append(crashModel.fullException).append("\n");

        return sb.toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_crash);

        this.crashModel = getIntent().getParcelableExtra("crash_model");
        if (this.crashModel == null) {
            // Without a model the layout stays empty: no views are filled, no menu is wired and no
            // dialog appears.
            return;
        }

        // hide action-bar info
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        TextView tv_packageName = (TextView) findViewById(ViewIds.tv_packageName);
        TextView textMessage = (TextView) findViewById(ViewIds.textMessage);
        TextView tv_className = (TextView) findViewById(ViewIds.tv_className);
        TextView tv_methodName = (TextView) findViewById(ViewIds.tv_methodName);
        TextView tv_lineNumber = (TextView) findViewById(ViewIds.tv_lineNumber);
        TextView tv_exceptionType = (TextView) findViewById(ViewIds.tv_exceptionType);
        TextView tv_fullException = (TextView) findViewById(ViewIds.tv_fullException);

        TextView tv_time = (TextView) findViewById(ViewIds.tv_time);
        TextView tv_model = (TextView) findViewById(ViewIds.tv_model);
        TextView tv_brand = (TextView) findViewById(ViewIds.tv_brand);
        TextView tv_version = (TextView) findViewById(ViewIds.tv_version);

        ImageView iv_more = (ImageView) findViewById(ViewIds.iv_more);

        tv_packageName.setText(this.crashModel.packageName);
        textMessage.setText(this.crashModel.message);
        tv_className.setText(this.crashModel.className);
        tv_methodName.setText(this.crashModel.methodName);
        // An int passed to setText would be read as a resource id; String.valueOf turns the value
        // into text first.
        tv_lineNumber.setText(String.valueOf(this.crashModel.lineNumber));
        tv_exceptionType.setText(this.crashModel.exceptionType);
        tv_fullException.setText(this.crashModel.fullException);
        tv_time.setText(CrashUtils.DATE_FORMAT.format(this.crashModel.time));
        tv_model.setText(this.crashModel.device.model);
        tv_brand.setText(this.crashModel.device.brand);
        tv_version.setText(this.crashModel.device.osVersion);

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is anchored to the tapped icon and built anew on each tap.
                PopupMenu popupMenu = new PopupMenu(CrashActivity.this, view);
                popupMenu.inflate(MenuIds.menu_more);
                popupMenu.show();
                // Setting the listener after show() still works, since no item can be chosen
                // before this click handler returns.
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId() == ViewIds.menu_copy_text) {
                            String crashInfo = buildCrashReport(CrashActivity.this, crashModel);
                            // getSystemService may return null, in which case nothing is copied
                            // and no toast appears.
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            if (clipboard != null) {
                                ClipData clip = ClipData.newPlainText("crash", crashInfo);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(getApplicationContext(), "copied", Toast.LENGTH_LONG).show();
                            }
                        } else if (menuItem.getItemId() == ViewIds.menu_share_text) {
                            String crashInfo = buildCrashReport(CrashActivity.this, crashModel);
                            final Context context = CrashActivity.this;
                            if (context != null) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND); // android.intent.action.SEND
                                // The chooser lists apps that accept plain-text SEND intents; the
                                // subject and text extras carry the heading and the full report.
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "crash info：");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, crashInfo);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(shareIntent, "share to"));
                            }
                        }
                        // Returning true marks every click as handled, including items other than
                        // copy and share.
                        return true;
                    }
                });
            }
        });

        // Shown on every open that has a model, after the views are filled; the OK button's action
        // comes from CrashViewMoreListener.
        new AlertDialog.Builder(this).setTitle("ATTENTION").setMessage("Please click Right-Top action button or OK, choose one and send it to tech team asap!").setPositiveButton("ok", new CrashViewMoreListener(this)).create().show();
    }
}
