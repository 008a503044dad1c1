/*
 * Wraps another PagerAdapter so a ViewPager can page endlessly. getCount reports Integer.MAX_VALUE
 * whenever the wrapped adapter has items. The calls that create, destroy, title or size a page
 * turn the pager position into a real one with position % getRealCount() before passing it on. The
 * lifecycle, observer and state calls go straight through, so the wrapped adapter keeps owning its
 * pages, change notices and saved state.
 */
package d.a.l1.click.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter
{

    /**
     * Holds the real pages and data; this class adds only position mapping on top.
     */
    public PagerAdapter wrappedAdapter;

    public InfinitePagerAdapter(PagerAdapter wrappedAdapter)
    {
        this.wrappedAdapter = wrappedAdapter;
    }

    public int getRealCount()
    {
        return wrappedAdapter.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // Example: with 3 real pages, pager position 7 maps to 7 % 3 = 1, so the pager's page 7 is
        // the wrapped page 1.
        position = position % getRealCount();
        wrappedAdapter.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container)
    {
        wrappedAdapter.finishUpdate(container);
    }

    // Reports an effectively endless page count so the pager can keep scrolling.
    @Override
    public int getCount()
    {
        if (getRealCount() == 0)
        {
            // With no real pages the count is 0, so the pager creates no pages.
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Returned unchanged, so the wrapped adapter alone decides whether the pager keeps or
        // recreates a page.
        return wrappedAdapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        position = position % getRealCount();

        return wrappedAdapter.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position)
    {
        position = position % getRealCount();
        return wrappedAdapter.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        position = position % getRealCount();
        return wrappedAdapter.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Observers are registered on the wrapped adapter (see below), so notifying it reaches the
        // pager's observers.
        wrappedAdapter.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer)
    {
        wrappedAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void restoreState(Parcelable bundle, ClassLoader classLoader)
    {
        wrappedAdapter.restoreState(bundle, classLoader);
    }

    @Override
    public Parcelable saveState()
    {
        return wrappedAdapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        wrappedAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container)
    {
        wrappedAdapter.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer)
    {
        wrappedAdapter.unregisterDataSetObserver(observer);
    }
}
