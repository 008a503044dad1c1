/*
 * Dialog for choosing the app language from the list LanguageManager supplies, with a switch for
 * English mode. The row matching the stored language setting starts highlighted, and tapping a row
 * moves both the highlight and the pending code. Pressing OK saves only the English-mode switch
 * and closes the dialog. It then hands the chosen code to the listener, along with whether the
 * language and the mode differ from the stored values, leaving the listener to apply the language.
 */
package com.milavia.video.mvp.usercenter.dialog;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.language.Language;
import com.milavia.video.language.LanguageManager;
import com.syvano.analytics.EventTracker;
import com.syvano.dialog.BaseDialog;
import com.syvano.list2.BaseListAdapter;
import com.syvano.prefs.UserProfilePref;

import java.util.List;

public class LanguageSelectDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private TextView okButton;
    private SwitchCompat englishSwitch;
    private LanguageAdapter adapter;
    private List<Language> languages;
    /**
     * Code of the highlighted language; it is replaced from the stored setting in initView and on
     * every row tap.
     */
    private String selectedLanguageCode = "";
    private OnLanguageSelectedListener listener;

    public interface OnLanguageSelectedListener {
        void onLanguageSelected(String languageCode, boolean languageChanged, boolean modeChanged);
    }

    public LanguageSelectDialog(Context context, OnLanguageSelectedListener
            listener) {
        super(context, R.style.language_select_dialog);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_language_dialog_layout;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        languages = LanguageManager.getInstance().getLanguages();
        selectedLanguageCode = UserProfilePref.getInstance().getLanguageSetting();
        englishSwitch = findViewById(R.id.select_language_english);
        okButton = findViewById(R.id.select_lang_ok);
        recyclerView = findViewById(R.id.select_language_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguageAdapter();
        adapter.addItems(languages);
        // Finds the row whose code equals the stored setting exactly; when none matches,
        // selectedPosition keeps its default of 0, so the first language is what OK would pick.
        if (languages != null) {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedLanguageCode.equals(languages.get(i).code)) {
                    adapter.selectedPosition = i;
                    break;
                }
            }
        }
        recyclerView.setAdapter(adapter);
        englishSwitch.setChecked(UserProfilePref.getInstance().isEnglishMode());
        okButton.setOnClickListener(v -> {
            // OK acts only when a list exists and the selected index falls inside it; otherwise
            // the dialog just closes without saving the English-mode switch.
            if (languages != null && !languages.isEmpty() && adapter != null &&
                    languages.size() > adapter.selectedPosition) {
                // Computed before setEnglishMode writes the new value, since afterwards the two
                // would always be equal and the change would never be reported.
                boolean isEnglishModeChanged = englishSwitch.isChecked() != UserProfilePref
                        .getInstance().isEnglishMode();
                UserProfilePref.getInstance().setEnglishMode(englishSwitch.isChecked());
                dismiss();
                Language language = languages.get(adapter.selectedPosition);
                // The dialog never stores the language itself, so this compares the pick, ignoring
                // case, against the setting still in place.
                boolean isLanguageChanged = !UserProfilePref.getInstance()
                        .getLanguageSetting()
                        .equalsIgnoreCase(language.code);
                if (listener != null) {
                    listener.onLanguageSelected(language.code, isLanguageChanged, isEnglishModeChanged);
                }
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected void initListeners() {
        // Every toggle of the switch is tracked, whether or not OK is pressed afterwards.
        englishSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventTracker.trackWithSource("click_english_mode_switch", "select_language");
            }
        });
    }

    class LanguageAdapter extends BaseListAdapter {
        /**
         * Index of the highlighted row, read by the OK handler in the outer dialog.
         */
        int selectedPosition = 0;

        public LanguageViewHolder createLanguageViewHolder(ViewGroup viewGroup, int itemViewType) {
            View view = inflateItemView(R.layout.item_select_lang_for_main, viewGroup);
            return new LanguageViewHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position, Object t) {
            LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            bindLanguageItem(languageHolder, position, (Language) t);
        }

        protected void bindLanguageItem(LanguageViewHolder holder, int position, Language
                t) {
            if (holder != null) {
                // Labels and selection come from getItem(position) rather than the passed item t.
                holder.nameText.setText(((Language) getItem(position)).displayName);
                // selectedPosition is seeded from the stored code in initView and kept in step
                // here when the matching row is bound.
                boolean isSelected = selectedLanguageCode.equals(((Language) getItem(position)).code);
                if (isSelected) {
                    selectedPosition = position;
                }
                // The highlighted row gets color_fa5a46 text and a visible check icon; every other
                // row gets color_505050 and a hidden icon.
                int color = isSelected ? (holder.nameText.getResources()
                        .getColor(R.color.color_fa5a46)) : (holder.nameText.getResources().getColor(R.color.color_505050));
                holder.nameText.setTextColor(color);
                holder.checkedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // The tag records the bound position so that the click handler reads the row's
                // position as of its last bind.
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(v -> {
                    int clickedPosition = (Integer) v.getTag();
                    selectedPosition = clickedPosition;
                    selectedLanguageCode = ((Language) getItem(clickedPosition)).code;
                    // Rebinding all rows clears the old highlight and marks only the tapped row,
                    // since each row compares its code with the new selection.
                    notifyDataSetChanged();
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return createLanguageViewHolder(parent, position);
        }
    }

    /**
     * Holds the name label and the check icon of one language row.
     */
    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView checkedIcon;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.lang_text_tv);
            checkedIcon = (ImageView) itemView.findViewById(R.id.selected_img_iv);
        }
    }
}
