/*
 * Form for creating a wish: the user picks a gift, enters a count and a description, and submits
 * through WishPresenter. initView binds the layout into InputViewBinding, attaches the presenter
 * with this screen's view callbacks and installs the click and text listeners. A result for
 * request code 272 brings back the chosen gift id and icon. updateSubmitState enables submit only
 * once a gift id is set and the count is non-empty, and onAddWish logs an analytics event and, on
 * success, closes with RESULT_OK.
 */
package com.brivotec.wish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.parser.AppUtils;
import app.callback.SimpleTextWatcher;
import app.event.Analytics;
import app.lib.wish.LayoutIds;
import app.ui.ids.ViewIds;
import app.wish.WishOpenSelectListener;
import app.wish.WishPresenter;
import app.wish.WishSubmitListener;
import app.layout.binding.InputViewBinding;

import com.bumptech.glide.Glide;
public class WishCreateActivity extends WishBaseActivity {

    /**
     * -1 means no gift chosen; updateSubmitState requires a value of at least NO_VALUE (0), and a
     * result without a gift_id extra sets it back to -1.
     */
    public int giftId = -1;
    /**
     * Only read in onAddWish for the analytics bundle.
     */
    public int giftNumber;

    public static final int NO_VALUE = 0;
    public InputViewBinding binding;

    @Override
    public void initView() {
        super.initView();
        View rootView = findViewById(ViewIds.root_view);
        // id always holds the view currently being looked up, so after a break the exception below
        // names the missing one; if et_wish_desc is absent, its resource name appears in the
        // message.
        int id = ViewIds.btn_add_wish;
        // Binds the layout's views; stops at the first missing one.
        bind:
        {
            TextView btnAddWish = (TextView) rootView.findViewById(id);
            if (btnAddWish == null) {
                break bind;
            }
            id = ViewIds.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break bind;
            }
            id = ViewIds.btn_select_wish;
            View btnSelectWish = rootView.findViewById(id);
            if (btnSelectWish == null) {
                break bind;
            }
            id = ViewIds.et_gift_count;
            EditText etGiftCount = (EditText) rootView.findViewById(id);
            if (etGiftCount == null) {
                break bind;
            }
            id = ViewIds.et_wish_desc;
            EditText etWishDesc = (EditText) rootView.findViewById(id);
            if (etWishDesc == null) {
                break bind;
            }
            id = ViewIds.iv_arrow_right;
            ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
            if (ivArrowRight == null) {
                break bind;
            }
            id = ViewIds.iv_gift_icon;
            ImageView ivGiftIcon = (ImageView) rootView.findViewById(id);
            if (ivGiftIcon == null) {
                break bind;
            }
            // The root is cast rather than looked up, so it has no null check, and it is passed to
            // the binding twice.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = ViewIds.tv_desc_length;
            TextView tvDescLength = (TextView) rootView.findViewById(id);
            if (tvDescLength == null) {
                break bind;
            }
            id = ViewIds.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break bind;
            }
            id = ViewIds.tv_title_count;
            TextView tvTitleCount = (TextView) rootView.findViewById(id);
            if (tvTitleCount == null) {
                break bind;
            }
            id = ViewIds.tv_title_desc;
            TextView tvTitleDesc = (TextView) rootView.findViewById(id);
            if (tvTitleDesc == null) {
                break bind;
            }
            id = ViewIds.tv_title_select;
            TextView tvTitleSelect = (TextView) rootView.findViewById(id);
            if (tvTitleSelect == null) {
                break bind;
            }
            this.binding = new InputViewBinding(rootLayout, btnAddWish, btnBack, btnSelectWish, etGiftCount,
                    etWishDesc, ivArrowRight, ivGiftIcon, rootLayout, tvDescLength, tvTitle, tvTitleCount,
                    tvTitleDesc, tvTitleSelect);
            // presenter and view are field initializers, so they already exist when initView runs;
            // the binding must be built first because the callbacks read it.
            presenter.attach(this, view);

            this.binding.titleView.setOnClickListener(new WishSubmitListener(this));
            this.binding.divider.setOnClickListener(new WishOpenSelectListener(this));
            this.binding.nameInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Clamps the count to 1..9999: "0" becomes "1" and "12345" becomes "9999".
                        // The setText call re-enters this watcher with a valid value, so it stops
                        // there. Empty or non-numeric text fails to parse and is left as typed;
                        // digit strings beyond int range also become "9999".
                        int count = Integer.parseInt(s.toString());
                        if (count < 1) {
                            binding.nameInput.setText("1");
                        } else if (count > 9999) {
                            binding.nameInput.setText("9999");
                        }
                    } catch (NumberFormatException e) {
                        if (s.length() > 0 && TextUtils.isDigitsOnly(s)) {
                            binding.nameInput.setText("9999");
                        }
                    }
                    // Keeps the cursor at the end, including after a setText above replaced the
                    // text, then re-evaluates the submit button because the count may have become
                    // empty or non-empty.
                    binding.nameInput.setSelection(binding.nameInput.getText().length());
                    updateSubmitState();
                }
            });

            this.binding.contentInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the trimmed length, so "  hi " displays "2/100"; this watcher does not
                    // enforce the 100 limit.
                    binding.subtitleView.setText(s.toString().trim().length() + "/100");
                }
            });
            // Returning here skips the throw below, which is reached only through a break.
            return;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wish_create;
    }

    public final void updateSubmitState() {
        // A giftId of -1 or an empty count disables submit; giftId 5 with a count of "3" enables
        // it. The count is checked only for emptiness here.
        binding.titleView.setEnabled(NO_VALUE <= this.giftId && !TextUtils.isEmpty(binding.nameInput.getText()));
    }

    public WishPresenter presenter = new WishPresenter();
    public WishMvpView view = new WishSimpleMvpView() {

        // The event is logged for both outcomes with the result flag, gift id and gift number;
        // only a true result finishes the screen.
        @Override
        public void onAddWish(boolean result) {
            int giftId = WishCreateActivity.this.giftId;
            int giftNumber = WishCreateActivity.this.giftNumber;
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", result);
            bundle.putInt("wish_gift_id", giftId);
            bundle.putInt("wish_gift_number", giftNumber);
            Analytics.getInstance().logEvent("create_wish", bundle);
            if (result) {
                setResult(Activity.RESULT_OK);
                finish();
            }

        }

        @Override
        public void showLoading() {
            startLoading();
        }

        @Override
        public void dimissLoading() {
            // Dismisses the dialog that showLoading created through startLoading().
            AppUtils.dismissDialog(loadingDialog);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            // For request code 272 the returned gift_id (default -1) becomes giftId and the
            // gift_icon url is loaded into the icon view through Glide.
            if (272 == requestCode) {
                if (data != null) {
                    this.giftId = data.getIntExtra("gift_id", -1);
                    String giftUrl = data.getStringExtra("gift_icon");
                    Glide.with(this).load(giftUrl).into(this.binding.iconView);
                }
            }

        }
        // Runs after every result, including cancelled ones and other request codes, so the button
        // always reflects the current giftId.
        updateSubmitState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching undoes the attach from initView so the presenter stops calling back into this
        // activity.
        presenter.detach();
    }

}
