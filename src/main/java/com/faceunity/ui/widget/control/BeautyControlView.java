package com.faceunity.ui.widget.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.video.mini.R;

import app.beauty.control.param.BeautyParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The beauty panel of the camera screens: three tabs (skin, face shape, filter) over one panel of
 * level bars or filter names. Moving a bar writes the level into {@link BeautyParams} and reports
 * it to the {@link OnFUControlListener} (the renderer); picking a filter reports its name and
 * level. Checking no tab (-1) hides the panel.
 */
public class BeautyControlView extends LinearLayout {

    /** Receives the choices made on the panel. */
    public interface OnFUControlListener {
        /** A skin or face-shape level changed; key is the BeautyParams field name. */
        void onBeautyParamChanged(String key, float level);

        void onFilterNameSelected(String filterName);

        void onFilterLevelSelected(float level);

        /** The whole beautification was switched on or off. */
        void onBeautificationChanged(boolean on);
    }

    private static final String[] SKIN_KEYS = {"colorLevel", "blurLevel", "redLevel", "eyeBright",
            "toothWhiten", "microPouch", "microNasolabialFolds"};
    private static final String[] SHAPE_KEYS = {"cheekThinning", "cheekV", "cheekSmall", "eyeEnlarging",
            "intensityChin", "intensityForehead", "intensityNose", "intensityMouth", "microSmile",
            "microCanthus", "microPhiltrum", "microLongNose", "microEyeSpace", "microEyeRotate"};
    private static final float DEFAULT_FILTER_LEVEL = 0.4f;
    /** Level of each filter by name, kept while the app runs. */
    private static final Map<String, Float> FILTER_LEVELS = new HashMap<>();

    public OnFUControlListener controlListener;
    public final RadioGroup checkGroup;
    /** true while a tab's panel is shown */
    public boolean bottomShown;
    public final List<BeautyParams.Filter> filters = new ArrayList<>();
    /** Position of the chosen filter in {@link #filters}, -1 when it is not listed. */
    public int filterPosition;
    public final FilterSeekBar seekBarView;

    private final LinearLayout skinPanel;
    private final LinearLayout shapePanel;
    private final LinearLayout filterPanel;
    private final ScrollView levelsScroll;
    private final HorizontalScrollView filterScroll;
    private final Map<String, SeekBar> levelBars = new HashMap<>();
    private final List<TextView> filterViews = new ArrayList<>();
    private final int tabSkinId = View.generateViewId();
    private final int tabShapeId = View.generateViewId();
    private final int tabFilterId = View.generateViewId();
    private boolean beautificationOn = true;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Resources res = getResources();

        seekBarView = new FilterSeekBar(context);
        seekBarView.setVisibility(GONE);
        addView(seekBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        skinPanel = new LinearLayout(context);
        skinPanel.setOrientation(VERTICAL);
        addLevelRows(skinPanel, SKIN_KEYS, res.getStringArray(R.array.beauty_skin_names));
        shapePanel = new LinearLayout(context);
        shapePanel.setOrientation(VERTICAL);
        addLevelRows(shapePanel, SHAPE_KEYS, res.getStringArray(R.array.beauty_shape_names));
        levelsScroll = new ScrollView(context);
        LinearLayout levels = new LinearLayout(context);
        levels.setOrientation(VERTICAL);
        levels.addView(skinPanel);
        levels.addView(shapePanel);
        levelsScroll.addView(levels);
        levelsScroll.setVisibility(GONE);
        addView(levelsScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * res.getDisplayMetrics().density)));

        filterPanel = new LinearLayout(context);
        filterPanel.setOrientation(HORIZONTAL);
        for (String name : res.getStringArray(R.array.beauty_filter_names)) {
            filters.add(new BeautyParams.Filter(name));
        }
        int padding = (int) (12 * res.getDisplayMetrics().density);
        for (int i = 0; i < filters.size(); i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(filters.get(i).name);
            item.setTextColor(Color.WHITE);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> selectFilter(position));
            filterPanel.addView(item);
            filterViews.add(item);
        }
        filterScroll = new HorizontalScrollView(context);
        filterScroll.addView(filterPanel);
        filterScroll.setVisibility(GONE);
        addView(filterScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        checkGroup = new RadioGroup(context);
        checkGroup.setOrientation(HORIZONTAL);
        checkGroup.setGravity(Gravity.CENTER);
        addTab(tabSkinId, R.string.beauty_tab_skin);
        addTab(tabShapeId, R.string.beauty_tab_shape);
        addTab(tabFilterId, R.string.beauty_tab_filter);
        checkGroup.setOnCheckedChangeListener((group, checkedId) -> showPanel(checkedId));
        addView(checkGroup, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        filterPosition = filters.indexOf(BeautyParams.filter);
        refreshBeautyViews();
        refreshFilterViews();
    }

    public void setOnFUControlListener(OnFUControlListener listener) {
        controlListener = listener;
    }

    /** Switches the whole beautification on or off; the bars are usable only while it is on. */
    public void setBeautificationOn(boolean on) {
        beautificationOn = on;
        for (SeekBar bar : levelBars.values()) {
            bar.setEnabled(on);
        }
        seekBarView.seekBar.setEnabled(on);
        if (controlListener != null) {
            controlListener.onBeautificationChanged(on);
        }
    }

    /** Level of the filter with this name (0.4 until the user moves its bar). */
    public float getFilterLevel(String filterName) {
        Float level = FILTER_LEVELS.get(filterName);
        return level == null ? DEFAULT_FILTER_LEVEL : level;
    }

    /** Sets every skin and face-shape bar from BeautyParams. */
    public void refreshBeautyViews() {
        for (Map.Entry<String, SeekBar> entry : levelBars.entrySet()) {
            entry.getValue().setProgress((int) (getLevel(entry.getKey()) * 100));
        }
    }

    /** Marks the chosen filter in the filter list. */
    public void refreshFilterViews() {
        for (int i = 0; i < filterViews.size(); i++) {
            filterViews.get(i).setSelected(i == filterPosition);
            filterViews.get(i).setAlpha(i == filterPosition ? 1f : 0.6f);
        }
    }

    private void addTab(int id, int textRes) {
        RadioButton tab = new RadioButton(getContext());
        tab.setId(id);
        tab.setText(textRes);
        tab.setTextColor(Color.WHITE);
        checkGroup.addView(tab);
    }

    private void addLevelRows(LinearLayout panel, String[] keys, String[] labels) {
        for (int i = 0; i < keys.length; i++) {
            final String key = keys[i];
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(getContext());
            label.setText(i < labels.length ? labels[i] : key);
            label.setTextColor(Color.WHITE);
            row.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            SeekBar bar = new SeekBar(getContext());
            bar.setMax(100);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) {
                        return;
                    }
                    float level = progress / 100f;
                    setLevel(key, level);
                    if (controlListener != null) {
                        controlListener.onBeautyParamChanged(key, level);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(bar, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            levelBars.put(key, bar);
            panel.addView(row);
        }
    }

    private void showPanel(int checkedId) {
        bottomShown = checkedId != -1;
        levelsScroll.setVisibility(checkedId == tabSkinId || checkedId == tabShapeId ? VISIBLE : GONE);
        skinPanel.setVisibility(checkedId == tabSkinId ? VISIBLE : GONE);
        shapePanel.setVisibility(checkedId == tabShapeId ? VISIBLE : GONE);
        boolean filterShown = checkedId == tabFilterId;
        filterScroll.setVisibility(filterShown ? VISIBLE : GONE);
        seekBarView.setVisibility(filterShown && filterPosition > 0 ? VISIBLE : GONE);
    }

    private void selectFilter(int position) {
        BeautyParams.Filter filter = filters.get(position);
        filterPosition = position;
        BeautyParams.filter = filter;
        refreshFilterViews();
        float level = getFilterLevel(filter.name);
        seekBarView.showFilterName(filter.name);
        seekBarView.setProgressLevel(level);
        // the first filter ("origin") has no level to set
        seekBarView.setVisibility(position > 0 ? VISIBLE : GONE);
        if (controlListener != null) {
            controlListener.onFilterNameSelected(filter.name);
            controlListener.onFilterLevelSelected(level);
        }
    }

    private static float getLevel(String key) {
        switch (key) {
            case "colorLevel": return BeautyParams.colorLevel;
            case "blurLevel": return BeautyParams.blurLevel;
            case "redLevel": return BeautyParams.redLevel;
            case "eyeBright": return BeautyParams.eyeBright;
            case "toothWhiten": return BeautyParams.toothWhiten;
            case "microPouch": return BeautyParams.microPouch;
            case "microNasolabialFolds": return BeautyParams.microNasolabialFolds;
            case "cheekThinning": return BeautyParams.cheekThinning;
            case "cheekV": return BeautyParams.cheekV;
            case "cheekSmall": return BeautyParams.cheekSmall;
            case "eyeEnlarging": return BeautyParams.eyeEnlarging;
            case "intensityChin": return BeautyParams.intensityChin;
            case "intensityForehead": return BeautyParams.intensityForehead;
            case "intensityNose": return BeautyParams.intensityNose;
            case "intensityMouth": return BeautyParams.intensityMouth;
            case "microSmile": return BeautyParams.microSmile;
            case "microCanthus": return BeautyParams.microCanthus;
            case "microPhiltrum": return BeautyParams.microPhiltrum;
            case "microLongNose": return BeautyParams.microLongNose;
            case "microEyeSpace": return BeautyParams.microEyeSpace;
            case "microEyeRotate": return BeautyParams.microEyeRotate;
            default: return 0f;
        }
    }

    private static void setLevel(String key, float level) {
        switch (key) {
            case "colorLevel": BeautyParams.colorLevel = level; break;
            case "blurLevel": BeautyParams.blurLevel = level; break;
            case "redLevel": BeautyParams.redLevel = level; break;
            case "eyeBright": BeautyParams.eyeBright = level; break;
            case "toothWhiten": BeautyParams.toothWhiten = level; break;
            case "microPouch": BeautyParams.microPouch = level; break;
            case "microNasolabialFolds": BeautyParams.microNasolabialFolds = level; break;
            case "cheekThinning": BeautyParams.cheekThinning = level; break;
            case "cheekV": BeautyParams.cheekV = level; break;
            case "cheekSmall": BeautyParams.cheekSmall = level; break;
            case "eyeEnlarging": BeautyParams.eyeEnlarging = level; break;
            case "intensityChin": BeautyParams.intensityChin = level; break;
            case "intensityForehead": BeautyParams.intensityForehead = level; break;
            case "intensityNose": BeautyParams.intensityNose = level; break;
            case "intensityMouth": BeautyParams.intensityMouth = level; break;
            case "microSmile": BeautyParams.microSmile = level; break;
            case "microCanthus": BeautyParams.microCanthus = level; break;
            case "microPhiltrum": BeautyParams.microPhiltrum = level; break;
            case "microLongNose": BeautyParams.microLongNose = level; break;
            case "microEyeSpace": BeautyParams.microEyeSpace = level; break;
            case "microEyeRotate": BeautyParams.microEyeRotate = level; break;
            default: break;
        }
    }

    /** The level bar of the chosen filter, with the filter's name above it. */
    public class FilterSeekBar extends LinearLayout {
        public final TextView nameView;
        public final SeekBar seekBar;

        FilterSeekBar(Context context) {
            super(context);
            setOrientation(VERTICAL);
            nameView = new TextView(context);
            nameView.setTextColor(Color.WHITE);
            nameView.setGravity(Gravity.CENTER);
            addView(nameView);
            seekBar = new SeekBar(context);
            seekBar.setMax(100);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (!fromUser || !beautificationOn) {
                        return;
                    }
                    float level = progress / 100f;
                    FILTER_LEVELS.put(BeautyParams.filter.name, level);
                    if (controlListener != null) {
                        controlListener.onFilterLevelSelected(level);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            addView(seekBar);
        }

        public void showFilterName(String filterName) {
            nameView.setText(filterName);
        }

        /** Moves the bar to level (0..1). */
        public void setProgressLevel(float level) {
            seekBar.setProgress((int) (level * 100));
        }
    }
}
