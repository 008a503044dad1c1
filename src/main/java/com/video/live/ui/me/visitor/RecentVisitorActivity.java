/*
 * Screen for the recent-visitor list. A lazily built ImageFrameBinding gives access to the back
 * button and list container. initViews connects the back button to finish and places a
 * RecentVisitorFragment into the container.
 */
package com.video.live.ui.me.visitor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.ui.binding3.ImageFrameBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

@XPath
public final class RecentVisitorActivity extends DialCompatActivity {
    public static final int REQUEST_CODE = 20;
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_visitors;
    }

    /**
     * Built on the first getValue call in initViews, which needs the layout's root view to already
     * be in place.
     */
    public final Lazy binding;

    @Override
    public void initViews() {
        ImageView titleBack = ((ImageFrameBinding) this.binding.getValue()).titleBack;
        // The click callback returns Unit.INSTANCE because it is typed as a Kotlin function
        // returning Unit.
        app.util3.AppUtils.setOnClickAction(titleBack, view -> {
            RecentVisitorActivity.this.finish();
            return Unit.INSTANCE;
        });
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, so it holds a single visitor
        // list.
        transaction.replace(R.id.visitor_list_container, new RecentVisitorFragment(), "RecentVisitorFragment");
        transaction.commitAllowingStateLoss();
    }

    public RecentVisitorActivity() {
        // Each required child is checked in turn, and i tracks the ID being checked so the error
        // names the first one missing; if title_back is absent, i still holds title_back when the
        // exception is built.
        this.binding = app.util3.AppUtils.lazyValue(() -> {
            View rootView = RecentVisitorActivity.this.findViewById(R.id.root_view);
            FrameLayout frameLayout = (FrameLayout) rootView;
            int i = R.id.title_back;
            ImageView titleBack = (ImageView) rootView.findViewById(R.id.title_back);
            if (titleBack != null) {
                i = R.id.visitor_list_container;
                FrameLayout visitorListContainer = (FrameLayout) rootView.findViewById(R.id.visitor_list_container);
                if (visitorListContainer != null) {
                    return new ImageFrameBinding((FrameLayout) rootView, frameLayout, titleBack, visitorListContainer);
                }
            }
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        });
    }

    public void _$_clearFindViewByIdCache() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }
}
