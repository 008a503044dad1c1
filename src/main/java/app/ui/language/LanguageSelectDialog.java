/*
 * Shows seven languages, marks the current one and reports a new choice. The constructor pairs two
 * string-array resources into listData, and initViews binds seven row views, filling them only
 * when listData holds exactly seven items. A row click moves the check mark, passes the new key to
 * listener, updates language and posts a delayed dismiss on the main-thread handler. Closing the
 * dialog clears that handler.
 */
package app.ui.language;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.mini.R;

import d.a.l1.dialog.BaseDialog2;

import app.ui.binding3.LanguageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectDialog extends BaseDialog2 {
    /**
     * Binding of the row whose check mark is visible; null until some key matches language, then
     * replaced on each switch.
     */
    public LanguageItemBinding selectedBinding;
    /**
     * Key of the selected language; must be non-null before initViews, because it is compared with
     * equalsIgnoreCase there and on every row click.
     */
    public String language;
    public List<LanguageItem> listData = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String language);
    }

    public static class LanguageItem {
        public String key;
        public String name;

        public LanguageItem() {
        }
    }

    @Override
    public int getCustomContentViewId() {
        return R.layout.dialog_select_language;
    }

    @Override
    public void initViews() {
        View rootView = findViewById(R.id.select_dialog_root);
        // bindItem throws if any of the seven row views is missing, so the layout must contain
        // item_1 through item_7.
        LanguageItemBinding[] itemBindingArray = {bindItem(rootView, R.id.item_1), bindItem(rootView, R.id.item_2), bindItem(rootView, R.id.item_3), bindItem(rootView, R.id.item_4), bindItem(rootView, R.id.item_5), bindItem(rootView, R.id.item_6), bindItem(rootView, R.id.item_7)};
        // the root of the layout must be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        TextView cancelView = (TextView) rootView.findViewById(R.id.select_language_cancel);
        if (cancelView == null) {
            throw missingView(rootView, R.id.select_language_cancel);
        }
        // Rows are filled and made clickable only for exactly seven items; otherwise they keep
        // their layout content and get no listener, while cancel still works.
        if (this.listData.size() == 7) {
            for (int i = 0; i < 7; i++) {
                LanguageItemBinding languageItemBinding = itemBindingArray[i];
                LanguageItem languageItem = this.listData.get(i);
                // The comparison ignores case, so a key "ab" marks the row when language is "AB".
                boolean matches = this.language.equalsIgnoreCase(languageItem.key);
                if (matches) {
                    this.selectedBinding = languageItemBinding;
                }
                languageItemBinding.languageSelected.setVisibility(matches ? View.VISIBLE : View.GONE);
                languageItemBinding.languageText.setText(languageItem.name);
                languageItemBinding.rootLayout.setOnClickListener(new LanguageClickListener(languageItem.key, languageItemBinding) {
                    @Override
                    public void onClick(View view) {
                        // Tapping the row that is already selected does nothing and leaves the
                        // dialog open.
                        if (!LanguageSelectDialog.this.language.equalsIgnoreCase(this.language)) {
                            if (LanguageSelectDialog.this.selectedBinding != null) {
                                LanguageSelectDialog.this.selectedBinding.languageSelected.setVisibility(View.GONE);
                            }
                            this.row.languageSelected.setVisibility(View.VISIBLE);
                            LanguageSelectDialog.this.selectedBinding = this.row;
                            // The listener may be null; it receives the new key before the
                            // dialog's own language field is updated.
                            if (LanguageSelectDialog.this.listener != null) {
                                LanguageSelectDialog.this.listener.onLanguageSelected(this.language);
                            }
                            LanguageSelectDialog.this.language = this.language;
                            LanguageSelectDialog.this.handler.postDelayed(new DialogDismissRunnable(LanguageSelectDialog.this), 200);
                        }
                    }
                });
            }
        }
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    private static LanguageItemBinding bindItem(View rootView, int id) {
        View itemView = rootView.findViewById(id);
        if (itemView == null) {
            throw missingView(rootView, id);
        }
        return LanguageItemBinding.bind(itemView);
    }

    /**
     * Only builds the exception, naming the missing view's resource; the callers throw it.
     */
    private static NullPointerException missingView(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static abstract class LanguageClickListener implements View.OnClickListener {
        public String language;
        public LanguageItemBinding row;

        public LanguageClickListener(String languageInfo, LanguageItemBinding languageItemBinding) {
            this.language = languageInfo;
            this.row = languageItemBinding;
        }
    }

    /**
     * Item i pairs all_lang_key[i] with all_lang[i]; if the arrays differ in length, listData
     * stays empty and initViews fills no rows.
     */
    public LanguageSelectDialog(Context context, String languageInfo) {
        super(context);
        this.language = languageInfo;
        String[] languages = context.getResources().getStringArray(R.array.all_lang);
        String[] languageKeys = context.getResources().getStringArray(R.array.all_lang_key);
        if (languages.length == languageKeys.length) {
            for (int i = 0; i < languages.length; i++) {
                LanguageItem item = new LanguageItem();
                item.key = languageKeys[i];
                item.name = languages[i];
                this.listData.add(item);
            }
        }
    }

    /**
     * Receives the chosen key on a row click; if it is null, a click only updates the dialog's own
     * state.
     */
    public OnLanguageSelectedListener listener;

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping pending callbacks stops a queued DialogDismissRunnable from running after the
        // dialog has already closed.
        this.handler.removeCallbacksAndMessages(null);
    }
}
