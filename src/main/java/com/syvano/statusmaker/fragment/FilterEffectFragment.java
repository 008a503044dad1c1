package com.syvano.statusmaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hw.photomovie.filter.FilterType;
import com.syvano.statusmaker.EffectNames;
import com.syvano.statusmaker.selection.StickerSelection;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Filter panel of the photo movie maker: picking a filter posts it to the maker.
 */
public class FilterEffectFragment extends EffectPanelFragment {
    private final FilterType[] types = FilterType.values();

    public static FilterEffectFragment newInstance() {
        return new FilterEffectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        List<String> names = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < types.length; i++) {
            names.add(EffectNames.filterName(types[i]));
            if (types[i] == EffectNames.defaultFilter()) {
                selected = i;
            }
        }
        setChoices(names, selected);
        return view;
    }

    @Override
    protected void onChoiceClicked(int index) {
        EventBus.getDefault().post(StickerSelection.filter(types[index]));
    }
}
