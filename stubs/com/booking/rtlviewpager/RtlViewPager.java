// Stand-in for RtlViewPager (com.booking:rtlviewpager), not served by the registry. Written from the
// app's callers (a drop-in ViewPager created by the app's RTL inflater factory, and subclassed).
package com.booking.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose pages run right to left when the layout direction is RTL: the adapter and every
 * position the app sees (current item, page-change listeners) keep their natural order, while the
 * pages are laid out mirrored.
 */
public class RtlViewPager extends ViewPager {

    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    private ReversingAdapter reversingAdapter;
    private boolean rtl;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean nowRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (nowRtl != rtl) {
            PagerAdapter adapter = getAdapter();
            int current = adapter != null ? getCurrentItem() : 0;
            rtl = nowRtl;
            if (reversingAdapter != null) {
                reversingAdapter.notifyDataSetChanged();
                super.setCurrentItem(convert(current), false);
            }
        }
    }

    private int convert(int position) {
        if (!rtl || reversingAdapter == null) {
            return position;
        }
        return reversingAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (reversingAdapter != null) {
            reversingAdapter.detach();
        }
        reversingAdapter = adapter != null ? new ReversingAdapter(adapter) : null;
        super.setAdapter(reversingAdapter);
        if (adapter != null) {
            super.setCurrentItem(convert(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return reversingAdapter != null ? reversingAdapter.delegate : null;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener wrapper = new ReversingListener(listener);
        listeners.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener wrapper = listeners.remove(listener);
        if (wrapper != null) {
            super.removeOnPageChangeListener(wrapper);
        }
    }

    @Override
    public void clearOnPageChangeListeners() {
        listeners.clear();
        super.clearOnPageChangeListeners();
    }

    /** Reports positions in the app's (natural) order. */
    private final class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!rtl) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            int width = getWidth();
            if (positionOffset > 0f) {
                // mirrored: between pages p and p+1 is, in natural order, between convert(p+1) and convert(p)
                delegate.onPageScrolled(convert(position + 1), 1f - positionOffset,
                        width - positionOffsetPixels);
            } else {
                delegate.onPageScrolled(convert(position), 0f, 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            delegate.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }
    }

    /** Shows the app's adapter in reverse order while RTL. */
    private final class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversingAdapter.super.notifyDataSetChanged();
            }
        };

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            delegate.registerDataSetObserver(observer);
        }

        void detach() {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, convert(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, convert(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, convert(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            return position >= 0 ? convert(position) : position;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(convert(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(convert(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
