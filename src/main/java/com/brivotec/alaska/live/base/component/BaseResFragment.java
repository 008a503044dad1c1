package com.brivotec.alaska.live.base.component;

import com.brivotec.ui.fragments.BaseFragment;

/**
 * Base of the main app's content fragments: a BaseFragment, which inflates getContentLayout()
 * and lets the fragment set its widgets up in initWidgets(Bundle).
 */
public abstract class BaseResFragment extends BaseFragment {
}
