/*
 * Shows a scrollable country picker. initView binds the screen's views by hand and throws a
 * NullPointerException naming the first missing view id. It then fills a single-type list from the
 * country repository. Row picks go to CountryPickListener, and the back button uses
 * CloseClickListener.
 */
package com.video.live.ui.login.country;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.Country;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import live.login.country.CloseClickListener;
import live.login.country.CountryPickListener;
import live.login.country.CountryViewHolder;
import app.widget.adapter.MultiTypeAdapter;
import app.ui.binding3.RecyclerHeaderBinding;
import app.user.profile.CountryRepository;

@XPath
public class CountryListActivity extends AlaskaRouterActivity {
    public RecyclerHeaderBinding binding;
    public MultiTypeAdapter<Country, ?> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    public void initView() {
        View root = findViewById(R.id.country_list_root);
        // missingId always holds the id being checked next, so the exception below names the first
        // view that was not found.
        int missingId = R.id.back_button;
        ImageView backButton = (ImageView) root.findViewById(R.id.back_button);
        if (backButton != null) {
            // The root view is cast to LinearLayout and passed as both the root and the title bar
            // argument of the binding.
            LinearLayout titleBar = (LinearLayout) root;
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.title_view;
                TextView titleView = (TextView) root.findViewById(R.id.title_view);
                if (titleView != null) {
                    this.binding = new RecyclerHeaderBinding(titleBar, backButton, titleBar, recyclerView, titleView);
                    backButton.setOnClickListener(new CloseClickListener(this));
                    this.binding.recyclerView.setHasFixedSize(true);
                    this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    this.adapter = new MultiTypeAdapter<>();
                    // Type 0 is the only registered type, so every country row uses
                    // CountryViewHolder.
                    this.adapter.addType(0, CountryViewHolder.class);
                    this.binding.recyclerView.setAdapter(this.adapter);
                    this.adapter.setListener(new CountryPickListener(this));
                    this.adapter.addAll(CountryRepository.getInstance().countries);
                    return;
                }
            }
        }
        // Example: if back_button exists but recycler_view does not, missingId is still
        // recycler_view and the message ends with that resource's name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
