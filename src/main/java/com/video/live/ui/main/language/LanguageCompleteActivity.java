/*
 * Shows a two-column grid of languages taken from the launch extra and lets the user pick and
 * submit them. initViews binds the layout by hand and throws if any of its three required views is
 * absent. It then wires the adapter, the click listeners and an observer on the view model's
 * submit result. The activity marks a call as active in SignalCenter from initViews and clears
 * that flag in onDestroy.
 */
package com.video.live.ui.main.language;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.language.complete.LanguageCompleteViewModel;
import app.language.complete.LanguageItemClickListener;
import app.language.complete.LanguageSubmitClickListener;
import app.language.complete.LanguageViewHolder;
import app.language.complete.SubmitResultObserver;
import app.ui.binding3.TitledRecyclerBinding;
import app.videochat.signal.SignalCenter;
import app.widget.adapter.MultiTypeAdapter;
import com.brivotec.network.domain.AlaskaLanguage;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import java.util.ArrayList;
import java.util.List;

@XPath
public class LanguageCompleteActivity extends DialCompatActivity {
    /**
     * Filled from the launch Intent by the generated data binder; initViews reads its languages
     * list directly, so it must be non-null by then.
     */
    @Parcelable
    public AlaskaLanguage mAlaskaLanguage;
    public MultiTypeAdapter<AlaskaLanguage.Language, ?> adapter = new MultiTypeAdapter<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public List<AlaskaLanguage.Language> selectedLanguages = new ArrayList<>();
    public LanguageCompleteViewModel viewModel;
    public TitledRecyclerBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_language;
    }

    @Override
    public void initViews() {
        SignalCenter.getInstance().setCallActive(true);
        View view = findViewById(R.id.root_view);
        // Tracks which view is being looked up, for the error message below
        int missingId = R.id.language_complete_list;
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.language_complete_list);
        // Each nested check moves missingId forward before the next lookup, so the exception names
        // the first view not found; for example, a missing submit view reports
        // language_complete_submit.
        if (listView != null) {
            missingId = R.id.language_complete_submit;
            TextView submitView = (TextView) view.findViewById(R.id.language_complete_submit);
            if (submitView != null) {
                missingId = R.id.language_complete_title;
                TextView titleView = (TextView) view.findViewById(R.id.language_complete_title);
                if (titleView != null) {
                    // The root view is cast to LinearLayout and passed twice, as the binding's
                    // root and as its layout argument.
                    LinearLayout layout = (LinearLayout) view;
                    this.binding = new TitledRecyclerBinding(layout, listView, submitView, titleView, layout);
                    this.viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LanguageCompleteViewModel.class);
                    this.adapter.addType(0, LanguageViewHolder.class);
                    this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    this.binding.recyclerView.setAdapter(this.adapter);
                    this.adapter.setItems(this.mAlaskaLanguage.languages);
                    this.adapter.setItemClickListener(new LanguageItemClickListener(this));
                    // Submission is wired to the title text, not to the view found as the submit
                    // button.
                    this.binding.titleText.setOnClickListener(new LanguageSubmitClickListener(this));
                    // Using this activity as the owner ties the subscription to its lifecycle.
                    this.viewModel.submitResult.observe(this, new SubmitResultObserver(this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SignalCenter.getInstance().setCallActive(false);
    }
}
