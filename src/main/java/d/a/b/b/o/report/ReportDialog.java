/*
 * Shows a dialog where the user picks a report reason from a list, types free text when the last
 * reason is picked, and submits a report on a room or a user. Labels and their submit values come
 * from two array resources in ReportArgs, and ReasonAdapter keeps the selection. On submit the
 * chosen value is parsed as a number and sent through the presenter's reporter with the owner and
 * room ids from the args. When a listener is set, the room dialog is then closed and the room is
 * left.
 */
package d.a.b.b.o.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.stats.ChatRoomAnalytics;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.core.chat.StyleIds;
import app.chat.ViewIds;
import chat.search.model.LabeledValue;
import app.chat.join.ReportResultListener;
import app.chatroom.main.ChatRoomFloatManager;
import app.util2.ToastUtils;
import app.callback.ClickListener;
import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.user.domain.User;

import org.greenrobot.eventbus.EventBus;
public class ReportDialog extends Dialog {
    /**
     * 0 reports the room and logs an analytics event, 1 reports args.reportedUser, and any other
     * value sends no report but still runs the listener steps and closes the dialog.
     */
    public int reportType;
    public EditText reasonEdit;

    public static class ReportArgs {
        public ReportArgs(int reasonsRes, int valuesRes) {
            this.reasonsRes = reasonsRes;
            this.valuesRes = valuesRes;
        }

        @ArrayRes
        public final int reasonsRes;
        @ArrayRes
        public final int valuesRes;
        public String ownerId = "";
        public String roomId = "";
        public User reportedUser;
    }

    public final ReportArgs args;
    public ReasonAdapter adapter;
    public RecyclerView reportRecycler;
    public ReportPresenter presenter = new ReportPresenter();

    @ArrayRes
    public final int reasonsRes;

    @ArrayRes
    public final int valuesRes;

    /**
     * When set, this must be a ReportResultListener, because the submit handler casts it to that
     * type.
     */
    public ReportListener listener;

    public interface ReportListener {
    }

    public ReportDialog(@NonNull Context context, @NonNull ReportArgs reportArgs) {
        super(context, StyleIds.no_anim_dialog_style);
        this.args = reportArgs;
        this.reasonsRes = reportArgs.reasonsRes;
        this.valuesRes = reportArgs.valuesRes;
    }

    /**
     * Creates the adapter and reasonEdit that both click handlers read, so the buttons work only
     * after this has run.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.report_user_dialog_layout);
        this.reasonEdit = (EditText) findViewById(ViewIds.reason_edit);
        this.reportRecycler = (RecyclerView) findViewById(ViewIds.reason_rv);
        this.reportRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        String[] stringArray = getContext().getResources().getStringArray(this.reasonsRes);
        // Labels come from reasonsRes and submit values from valuesRes, paired by position.
        this.adapter = new ReasonAdapter(getContext(), stringArray, this.valuesRes);
        this.adapter.listener = new ClickListener<String>() {
            public void onClick(String reason, int position) {
                EditText editText;
                int visibility;
                // Only the last reason shows the free-text field, and picking any other reason
                // hides it again; 0 and 8 are View.VISIBLE and View.GONE.
                if (position == ReportDialog.this.adapter.getItemCount() - 1) {
                    editText = ReportDialog.this.reasonEdit;
                    visibility = 0;
                } else {
                    editText = ReportDialog.this.reasonEdit;
                    visibility = 8;
                }
                editText.setVisibility(visibility);
            }
        };
        this.reportRecycler.setAdapter(this.adapter);
        findViewById(ViewIds.cancel_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ReportDialog.this.dismiss();
            }
        });
        findViewById(ViewIds.submit_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean hasSelection = false;
                // With no row tapped, submit only shows a tip and returns, leaving the dialog
                // open.
                if (ReportDialog.this.adapter.selectedIndex != -1) {
                    hasSelection = true;
                }
                if (!hasSelection) {
                    ToastUtils.showShort(view.getContext(), StringResources.reason_empty_tips);
                    return;
                }
                if (ReportDialog.this.args != null) {
                    // For the last reason the typed text is used in place of its mapped value.
                    boolean isLast = ReportDialog.this.adapter.selectedIndex == ReportDialog.this.adapter.getItemCount() - 1;
                    String trimmedText = isLast ? CommonUtils.getTrimmedText(ReportDialog.this.reasonEdit) : ReportDialog.this.adapter.selectedReason;
                    int parseInt;
                    try {
                        // Example: a mapped value "3" parses to 3 and clears the text, so index 3
                        // is sent with no text. Typed "spam" or empty text fails to parse, so with
                        // six reasons index 6 is sent with that text. Typed "-1" parses but takes
                        // the same path as text that is not a number.
                        parseInt = Integer.parseInt(trimmedText);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        parseInt = -1;
                    }
                    // text that is not a number is sent as a custom reason under the extra index
                    if (parseInt == -1) {
                        parseInt = ReportDialog.this.adapter.getItemCount();
                    } else {
                        trimmedText = "";
                    }
                    // The room report passes "room" and no user, and the user report passes an
                    // empty first argument and the reported user.
                    if (ReportDialog.this.reportType == 0) {
                        ReportDialog.this.presenter.reporter.sendReport("room", null, ReportDialog.this.args.ownerId, parseInt, ReportDialog.this.args.roomId, trimmedText);
                        // The analytics bundle carries the room id, the index that was sent and
                        // the text, which is empty when a numeric value was parsed.
                        Bundle newBundleWithInt = CommonUtils.newBundleWithInt("room_id", ReportDialog.this.args.roomId, "reason_index", parseInt);
                        newBundleWithInt.putString("reason", trimmedText);
                        ChatRoomAnalytics.logEvent("report_chatroom", newBundleWithInt);
                    } else if (ReportDialog.this.reportType == 1) {
                        ReportDialog.this.presenter.reporter.sendReport("", ReportDialog.this.args.reportedUser, ReportDialog.this.args.ownerId, parseInt, ReportDialog.this.args.roomId, trimmedText);
                    }
                    // With a listener, a LabeledValue of -1 and the current room id is posted, the
                    // owning dialog is closed, and the room activity leaves the room if one is
                    // held.
                    if (ReportDialog.this.listener != null) {
                        ReportResultListener reportResultListener = (ReportResultListener) ReportDialog.this.listener;
                        EventBus.getDefault().post(new LabeledValue(-1, reportResultListener.dialog.getChatRoomView().getRoomId()));
                        // dismissAllowingStateLoss closes the dialog fragment without throwing
                        // when its state has already been saved.
                        reportResultListener.dialog.dismissAllowingStateLoss();
                        ChatRoomActivity activity = ChatRoomFloatManager.getInstance().getActivity();
                        if (activity != null) {
                            activity.leaveRoom();
                        }
                    }
                }
                // Closes this dialog after any submit that had a selection, even when args is null
                // and no report was sent.
                ReportDialog.this.dismiss();
            }
        });
    }
}
