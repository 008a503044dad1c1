/*
 * Shows a country's languages as buttons in a non-cancellable dialog and saves the one confirmed.
 * The constructor settles which language starts selected. initView builds two items per row, marks
 * that language, and enables confirm through selectLanguage. A tap restyles every item and records
 * the tapped one. Confirm saves with the default flag false, calls the listener and dismisses.
 * Each item's view tag carries its Language, which onClick and selectLanguage read back.
 */
package app.language.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;

import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.core.user.ColorIds;
import app.user.DrawableIds;
import app.user.Ids;
import app.user.Layouts;
import app.util2.DeviceInfo;
import d.a.l1.dialog.BaseDialog3;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectDialog extends BaseDialog3 implements View.OnClickListener {

    public List<Language> languages;
    /**
     * The language confirm will save; set in the constructor and replaced by each tap.
     */
    public Language selectedLanguage;
    public LinearLayout languageContainer;
    public TextView confirmButton; // 确认按钮
    public OnLanguageSelectedListener listener;
    public Country country;
    public LocalLangStore store;

    /**
     * If several languages are flagged selected, the last one wins. If none is, the first is
     * chosen and its flag set on the caller's object. An empty list leaves selectedLanguage null.
     */
    public LanguageSelectDialog(Context context, @NonNull Country country, @NonNull List<Language> languages, @NonNull OnLanguageSelectedListener listener) {
        super(context);
        this.store = new LocalLangStore();
        this.country = country;
        this.languages = languages;
        this.listener = listener;
        if (AppUtils.isNotEmptyCollection(languages)) {
            for (Language language : languages) {
                if (language.selected) {
                    selectedLanguage = language;
                }
            }
            //兜底必须选择一个语言
            if (selectedLanguage == null) {
                selectedLanguage = languages.get(0);
                selectedLanguage.selected = true;
            }

        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.user_core_select_lang_dialog;
    }

    @Override
    public void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        languageContainer = findViewById(Ids.ll_lang_container);
        confirmButton = findViewById(Ids.btn_confirm);
        // Confirm starts disabled and grey; selectLanguage enables it, which initView already does
        // for the preselected item.
        confirmButton.setEnabled(false);
        confirmButton.setTextColor(Color.GRAY);
        // Saves before notifying the listener and dismissing; does nothing while no language is
        // selected or no listener is set.
        confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (selectedLanguage != null && listener != null) {
                    store.saveSelection(false, country, selectedLanguage);
                    listener.onLanguageSelected(selectedLanguage);
                    AppUtils.dismissDialog(LanguageSelectDialog.this);
                }
            }
        });
        List<Language> dataList = languages;
        if (!AppUtils.isEmptyCollection(dataList)) {
            // Every item gets zero width with weight 1, so two items split a row evenly and an odd
            // last item alone fills its row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, AppUtils.dpToPx(40.0F));
            params.setMarginStart(AppUtils.dpToPx(6.0F));
            params.setMarginEnd(AppUtils.dpToPx(6.0F));
            params.weight = 1f;
            Context context = languageContainer.getContext();
            int defaultTextColor = context.getResources().getColor(ColorIds.color_333333);
            ArrayList<Language> lines = new ArrayList<>(dataList);
            int length = lines.size();
            // This initial layout is replaced at index 0 and never added to the container.
            LinearLayout ll = new LinearLayout(context);
            for (int i = 0; i < length; i++) {
                Language language = lines.get(i);
                // Even indices start a new row, so indices 0 and 1 share the first row and 2 and 3
                // the second; only rows after the first get a 12dp top margin.
                if (i % 2 == 0) {
                    // 每行创建一个新的 LinearLayout
                    ll = new LinearLayout(context);
                    LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    if (i > 0) {
                        //不是第一个才加上 top margin
                        llParams.topMargin = AppUtils.dpToPx(12.0F);
                    }
                    languageContainer.addView(ll, llParams);
                }

                TextDrawableView textView = new TextDrawableView(context);
                textView.setTag(language);
                // Matched by name (the short label) rather than by object; selectedLanguage is
                // non-null here because the list is non-empty.
                boolean isSelected = language.name.equals(this.selectedLanguage.name);
                textView.setSelected(isSelected);
                textView.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT); // 加粗
                textView.setText(language.code);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(DrawableIds.user_core_select_lang_item_bg);
                textView.setTextColor(defaultTextColor);
                textView.setTextSize(13);
                textView.setSingleLine(true); // 限制单行
                textView.setEllipsize(TextUtils.TruncateAt.END); // 末尾加省略号
                textView.setOnClickListener(this);
                ll.addView(textView, params);
                // For the preselected item this stores its tag as selectedLanguage and enables
                // confirm.
                if (textView.isSelected()) {
                    if (textView.getTag() instanceof Language) {
                        selectLanguage(textView);
                    }
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        if (window != null) {
            // The width leaves 32dp in total, 16dp on each side, and the height wraps the content.
            int dialogWidth = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(32.0F);
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }


    /**
     * Walks every row and every TextDrawableView in it, selecting and bolding only the item whose
     * tag equals the tapped view's tag, then records that language. The tap is ignored when no
     * listener is set or the view carries no Language tag.
     */
    @Override
    public void onClick(View v) {
        //视图中存在大量的嵌套 涉及 大量 ViewGroup View 的条件判断
        if (listener != null && v.getTag() instanceof Language) {
            //处理上一个选中
            int size = languageContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                View line = languageContainer.getChildAt(i);
                if (line instanceof ViewGroup) {
                    ViewGroup lineGroup = (ViewGroup) line;
                    int count = lineGroup.getChildCount();
                    for (int j = 0; j < count; j++) {
                        View itemView = lineGroup.getChildAt(j);
                        if (itemView instanceof TextDrawableView) {
                            TextDrawableView text = (TextDrawableView) itemView;
                            boolean isSelected = v.getTag().equals(itemView.getTag());
                            text.setSelected(isSelected);
                            text.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT); // 加粗
                        }
                    }
                }
            }
            selectLanguage(v);
        }
    }

    /**
     * Casts the tag without checking, so callers must pass a view tagged with a Language.
     */
    public final void selectLanguage(View v) {
        selectedLanguage = (Language) v.getTag();
        confirmButton.setEnabled(true);
        confirmButton.setTextColor(Color.WHITE);
    }

    /**
     * Receives the confirmed language after it has been saved and before the dialog is dismissed.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(Language language);
    }
}
