/*
 * Form for creating a room activity or editing an existing one. initWidgets reads the fragment
 * arguments. An activity with a non-empty chatId puts the form in edit mode: the time section is
 * hidden, the button reads save, and only the title and description are sent. Otherwise the form
 * is in create mode: it fetches the duration options, and the button posts the title, description,
 * start time in seconds and duration. A shared text watcher enables the button only while the
 * title, content and start time are all non-empty. The presenter reports results back through the
 * view callbacks at the end of the file.
 */
package com.brivotec.chat.chatroom.activities.create;

import d.a.net.ApiProvider;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingActivity;
import com.brivotec.domain.ChatActivities;
import com.brivotec.ui.fragments.BaseFragment;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;

import app.chat.DrawableIds;
import app.core.chat.LayoutIds;
import app.chat.StringResources;
import app.ui.ids.ViewIds;
import app.chat.activities.ActivitiesUpdateEvent;
import app.chat.activities.create.ActivitiesBackClickListener;
import app.chat.activities.create.ActivitiesCreateCallback;
import app.chat.activities.create.ActivitiesCreateListenerAdapter;
import app.chat.activities.create.ActivitiesCreatePresenter;
import app.chat.activities.create.ActivitiesPeriodAdapter;
import app.chat.activities.create.ActivitiesPeriodsCallback;
import app.chat.activities.create.ActivitiesRulesClickListener;
import app.chat.activities.create.ActivitiesUpdateCallback;
import app.chat.activities.create.DateTimePickerDialog;
import app.api.ChatroomActivityApi;
import app.parser.ContextUtils;
import app.parser.ChatActivityListParser;
import app.parser.DurationListParser;
import d.a.net.parse.JsonArrayParser;
import d.a.net.parse.JsonObjectParser;
import app.core.net.parser.ActivityIdParser;
import app.chat.api2.JsonPresenter;
import app.chat.stats.ChatRoomAnalytics;
import app.social.Counter;
import app.callback.ClickListener;
import app.callback.SimpleTextWatcher;
import app.common.util.CommonUtils;

import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class ActivitiesCreateFragment extends BaseFragment implements ActivitiesCreateView {

    public EditText titleInput;
    public EditText contentInput;
    public TextView contentLengthText;
    public TextView startTimeText;
    public TextView createButton;

    public ProgressBar progressBar;

    /**
     * The model that the form edits in place. The title input writes to name, the content input
     * writes to avatar, and extra supplies the initial start-time text.
     */
    public ChatActivities activity;
    /**
     * Set to the first fetched period and replaced by a grid tap. Create returns without sending
     * while it is null.
     */
    public Counter selectedPeriod;
    public ActivitiesPeriodAdapter periodAdapter = new ActivitiesPeriodAdapter();
    public ActivitiesCreatePresenter presenter = new ActivitiesCreatePresenter();
    public String roomId = "";
    public String pos = "";

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Arguments are always set by newInstance. Opening the fragment some other way would make
        // getArguments() return null here.
        this.pos = getArguments().getString("pos");
        this.roomId = getArguments().getString("room_id");
        this.activity = getArguments().getParcelable("edit_activity");

        if (this.activity == null) {
            // With no activity passed in, an empty model is used, and edit mode then depends only
            // on whether its chatId is empty.
            this.activity = new ChatActivities();
        }

        ImageView backButton = findViewById(ViewIds.btn_back);
        backButton.setImageResource(DrawableIds.back_btn_white);
        backButton.setOnClickListener(new ActivitiesBackClickListener(this));

        TextView titleText = findViewById(ViewIds.tv_title_center);
        titleText.setTextColor(Color.WHITE);
        titleText.setText(StringResources.create_room_activity);

        findViewById(ViewIds.tv_title_right).setVisibility(View.GONE);

        ImageView rightButton = findViewById(ViewIds.iv_btn_right);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(DrawableIds.ic_questions_white);
        rightButton.setOnClickListener(new ActivitiesRulesClickListener(this));

        this.titleInput = findViewById(ViewIds.tv_activities_title);
        // The same watcher is added to all three required fields, so a change in any of them
        // re-checks the button.
        this.titleInput.addTextChangedListener(this.textWatcher);

        this.contentInput = findViewById(ViewIds.tv_activities_content);
        this.contentInput.addTextChangedListener(this.textWatcher);

        this.contentLengthText = findViewById(ViewIds.tv_activities_content_length);
        // A second watcher on the content field shows its character count. Typing "hello" displays
        // "5".
        this.contentInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentLengthText.setText(String.valueOf(s.length()));
            }
        });

        this.startTimeText = findViewById(ViewIds.tv_start_time);
        this.startTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity fragmentActivity = getActivity();
                ActivitiesCreateListenerAdapter listener = new ActivitiesCreateListenerAdapter(ActivitiesCreateFragment.this);
                DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(fragmentActivity);
                dateTimePickerDialog.listener = listener;
                ContextUtils.showDialog(dateTimePickerDialog);
            }
        });
        // Picked times are written into this view, so the shared watcher re-checks the button
        // after each pick.
        this.startTimeText.addTextChangedListener(this.textWatcher);

        RecyclerView periodList = findViewById(ViewIds.rv_activities_time_period);
        // The period options are laid out in a grid with 4 columns.
        periodList.setLayoutManager(new FixedGridLayoutManager(getContext(), 4));
        periodList.setAdapter(this.periodAdapter);
        this.periodAdapter.listener = new ClickListener() {
            @Override
            public void onClick(Object data, int position) {
                Counter counter = (Counter) data;
                selectedPeriod = counter;
                for (Object entry : periodAdapter.items) {
                    Counter item = (Counter) entry;
                    // Single selection by value: every item whose value equals the tapped one is
                    // marked, and all others are cleared. With values 30, 60 and 90, tapping 60
                    // leaves only 60 selected.
                    item.selected = item.value == counter.value;
                }
                periodAdapter.notifyDataSetChanged();
            }
        };

        this.createButton = findViewById(ViewIds.btn_activities_create);
        this.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityIdParser idParser = ActivityIdParser.instance;
                activity.name = titleInput.getText().toString();
                activity.avatar = contentInput.getText().toString();
                // An empty chatId means create mode.
                if (TextUtils.isEmpty(activity.chatId)) {
                    // Same "yyyy/MM/dd HH:mm" text the picker writes and the activity list shows.
                    ChatActivityListParser dateFormatter = ChatActivityListParser.instance;
                    String startTime = startTimeText.getText().toString();
                    long startAt;
                    try {
                        // start time is sent in seconds
                        startAt = dateFormatter.dateFormat.parse(startTime).getTime() / 1000L;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An empty or unparseable start time sends 0 instead of stopping the
                        // create.
                        startAt = 0L;
                    }
                    activity.startAt = startAt;
                    if (selectedPeriod == null) {
                        // Without a period nothing is sent, but name, avatar and startAt on the
                        // model have already been overwritten.
                        return;
                    }
                    // The chained assignment stores the duration on the model and in the local
                    // variable used for the analytics bundle.
                    long duration = activity.duration = selectedPeriod.value;

                    Bundle bundle = new Bundle();
                    bundle.putString("room_id", roomId);
                    bundle.putLong("duration", duration);
                    bundle.putLong("start_time", activity.startAt);
                    bundle.putString("pos", pos);
                    // The event is logged before the request is sent, so it is recorded even if
                    // the request later fails.
                    ChatRoomAnalytics.logEvent("room_event_create", bundle);

                    presenter.getMvpView().showLoading();
                    JsonPresenter apiClient = presenter.repository;
                    ActivitiesCreateCallback createCallback = new ActivitiesCreateCallback(presenter);
                    JSONObject body = new JSONObject();
                    ContextUtils.putJsonSafely(body, "title", activity.name);
                    ContextUtils.putJsonSafely(body, "desc", activity.avatar);
                    ContextUtils.putJsonSafely(body, "start_at", activity.startAt);
                    ContextUtils.putJsonSafely(body, "dur", activity.duration);
                    // The response is parsed with ActivityIdParser and passed to
                    // ActivitiesCreateCallback, which is given the presenter.
                    apiClient.createService().postActivity(roomId, ApiProvider.buildJsonBody(body))
                            .enqueue(new JsonObjectParser<>(createCallback, idParser));
                } else {
                    ChatActivities editActivity = activity;
                    if (editActivity != null) {
                        presenter.getMvpView().showLoading();
                        JsonPresenter apiClient = presenter.repository;
                        // Edit uses the activity's own room id rather than the fragment's roomId.
                        // Start time and duration are not sent, so they stay as they were.
                        String activityRoomId = editActivity.roomId;
                        String activityId = editActivity.chatId;
                        ActivitiesUpdateCallback updateCallback = new ActivitiesUpdateCallback(presenter);
                        JSONObject body = new JSONObject();
                        ContextUtils.putJsonSafely(body, "title", editActivity.name);
                        ContextUtils.putJsonSafely(body, "desc", editActivity.avatar);
                        apiClient.createService().updateActivity(activityRoomId, activityId, ApiProvider.buildJsonBody(body))
                                .enqueue(new JsonObjectParser<>(updateCallback, idParser));
                    }
                }
            }
        });

        this.progressBar = findViewById(ViewIds.progress_bar);

        // The presenter must be attached before the showLoading call below, which goes through
        // getMvpView().
        this.presenter.attach(getContext(), this);

        // Each setText fires the text watchers, so the button state is worked out from the
        // prefilled values.
        this.titleInput.setText(activity.name);
        this.contentInput.setText(activity.avatar);
        this.startTimeText.setText(activity.extra);

        if (!TextUtils.isEmpty(activity.chatId)) {
            // Edit mode hides the time row because updates send only the title and description.
            findViewById(ViewIds.rl_time_layout).setVisibility(View.GONE);
            createButton.setText(StringResources.save);
        } else {
            presenter.getMvpView().showLoading();
            JsonPresenter apiClient = presenter.repository;
            ActivitiesPeriodsCallback periodsCallback = new ActivitiesPeriodsCallback(presenter);
            // The duration options load asynchronously. Until they arrive, selectedPeriod stays
            // null.
            apiClient.createService().getActivityDurations(roomId)
                    .enqueue(new JsonArrayParser<>(periodsCallback, DurationListParser.instance));
            createButton.setAlpha(0.5f);
            // The button stays disabled until the watcher sees all three fields filled. The period
            // is not part of that check.
            createButton.setEnabled(false);
        }
    }

    /**
     * This is created along with the fragment but only runs after initWidgets has attached it. By
     * then titleInput, contentInput and startTimeText are assigned, so it can read them.
     */
    public SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String title = titleInput.getText().toString();
            String content = contentInput.getText().toString();
            String startTime = startTimeText.getText().toString();
            // For example, title "Quiz", content "Weekly round" and an empty start time give
            // false, so the button stays dimmed at 0.5 alpha.
            boolean enable = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(startTime);
            if (enable) {
                createButton.setAlpha(1.0f);
                createButton.setEnabled(true);
            } else {
                createButton.setAlpha(0.5f);
                createButton.setEnabled(false);
            }
        }
    };

    public static ActivitiesCreateFragment newInstance(String pos, String roomId, ChatActivities activity) {
        // The "pos" and "room_id" keys match the ones initWidgets reads, and a null activity
        // stored under "edit_activity" leads to create mode.
        Bundle bundle = CommonUtils.newBundleTwo("pos", pos, "room_id", roomId);
        bundle.putParcelable("edit_activity", activity);
        ActivitiesCreateFragment fragment = new ActivitiesCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dimissLoading() {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getContentLayout() {
        return LayoutIds.fragment_room_activities_create;
    }

    @Override
    public void onCreateActivities(String id) {
        // An empty id is ignored. Otherwise the new activity's screen opens and this screen
        // closes.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ActivitiesLivingActivity.start(roomId, id);
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.detach();
    }

    @Override
    public void onFetchActivitiesPeriods(List<Counter> periods) {
        if (ContextUtils.isNotEmpty(periods)) {
            // The first period becomes the default, so create works without a tap. An empty list
            // leaves selectedPeriod null, and create then returns without sending.
            this.selectedPeriod = periods.get(0);
            this.periodAdapter.addAll(periods);
        }
    }

    @Override
    public void onUpdateActivities(String id) {
        // The update event is posted for other screens to react to before this screen closes.
        EventBus.getDefault().post(new ActivitiesUpdateEvent(0));
        getActivity().onBackPressed();
    }

    @Override
    public void showLoading() {
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
