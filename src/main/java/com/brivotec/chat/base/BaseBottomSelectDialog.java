/*
 * Base for bottom dialogs that show selectable options in a RecyclerView. Subclasses supply a
 * header view, a layout manager, the OK button label and their own option loading. initView looks
 * up the views in the shared layout, attaches the adapter and its click callback, wires the OK
 * button, and then calls initData. setItems fills the adapter and preselects the first option, and
 * the LoadingMvpView methods show or hide the progress bar.
 */
package com.brivotec.chat.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.mvp.views.LoadingMvpView;

import app.core.chat.LayoutIds;
import app.chat.StyleRes;
import app.ui.ids.ViewIds;
import app.chat.base.BottomDismissClickListener;
import app.chat.base.BottomSelectCallback;
import app.chat.base.SelectableOption;
import app.parser.ContextUtils;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import d.a.l1.dialog.BaseDialog2;

import java.util.List;

public abstract class BaseBottomSelectDialog<T extends SelectableOption> extends BaseDialog2 implements LoadingMvpView {

    public RelativeLayout headerLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView okButton;

    public SelectAdapter<T> adapter = new SelectAdapter<>();
    /**
     * The current choice; setItems sets it to the first item of each non-empty list it receives.
     */
    public T selectedItem;

    /**
     * Binds one option row. The label fills the text, and the option's selected flag sets the text
     * view's selected state so a selector can style the chosen row.
     */
    public static class SelectViewHolder<T extends SelectableOption> extends ItemViewHolder<Object> {

        public TextView itemText;

        public SelectViewHolder(View itemView) {
            super(itemView);

            this.itemText = findView(ViewIds.tv_item_text);
        }

        @Override
        public void attachItem(Object item, int position) {
            // Under erasure this cast checks against SelectableOption, so an adapter item of any
            // other type throws ClassCastException here.
            T t = (T) item;
            super.attachItem(t, position);
            this.itemText.setText(t.getLabel());
            this.itemText.setSelected(t.isSelected());
        }

    }

    public static class SelectAdapter<T extends SelectableOption> extends ItemAdapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectViewHolder<>(inflate(LayoutIds.item_dialog_bottom_select, parent));
        }

    }

    public BaseBottomSelectDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
    }

    @Override
    public void initView() {

        headerLayout = findViewById(ViewIds.rl_header_layout);
        // A subclass may return null, and then the header area stays empty.
        View headerView = createHeaderView(LayoutInflater.from(getContext()), headerLayout);
        if (headerView != null) {
            headerLayout.addView(headerView);
        }

        recyclerView = findViewById(ViewIds.rv_item_list);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // Item clicks go to BottomSelectCallback, which is given this dialog.
        this.adapter.listener = new BottomSelectCallback(this);

        progressBar = findViewById(ViewIds.progress_bar);

        okButton = findViewById(ViewIds.btn_ok);
        okButton.setText(getOkButtonText());
        okButton.setOnClickListener(new BottomDismissClickListener(this));
        // Runs last, so subclass loading code can use every view that was looked up above.
        initData();
    }

    /** Called once the views are set up; subclasses start loading their options here. */
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_base_bottom_select;
    }

    public void setItems(List<T> items) {
        // A null or empty list changes nothing, and selectedItem keeps its earlier value. Only the
        // first item's flag is set here, and the other items keep whatever selected flags they
        // already carry.
        if (ContextUtils.isNotEmpty(items)) {
            this.selectedItem = items.get(0);
            items.get(0).setSelected(true);
            adapter.addAll(items);
        }
    }

    @StringRes
    public abstract int getOkButtonText();

    public abstract View createHeaderView(LayoutInflater inflater, ViewGroup headerLayout);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void onOkClick();

    public abstract void bindItem(final T t, int position);

    @Override
    public void showLoading() {
        // progressBar is assigned in initView, so this must not be called before initView has run.
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void dimissLoading() {
        this.progressBar.setVisibility(View.GONE);
    }
}
