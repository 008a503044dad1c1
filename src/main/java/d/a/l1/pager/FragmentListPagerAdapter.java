/*
 * A pager adapter that builds each page lazily from the Fragment class registered at its position.
 * It caches the created instance in fragments, so later requests for that position return the same
 * object.
 */
package d.a.l1.pager;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount is the size of this array, so classes should be registered at keys 0 through
     * count-1. With keys 0 and 2 only, for example, the count is 2 and position 2 is never
     * requested.
     */
    public final SparseArray<Class<? extends Fragment>> fragmentClasses;
    public final SparseArray<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);

        this.fragmentClasses = new SparseArray<>();
        this.fragments = new SparseArray<>();
    }

    public Fragment getCachedFragment(int position) {
        // Negative positions return null without a lookup.
        if (position >= 0) {
            return this.fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return this.fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = this.getCachedFragment(position);
        if (fragment != null) {
            return fragment;
        }

        // If no class is registered at the position, or newInstance fails (for example, the class
        // is abstract or has no accessible no-argument constructor), the method returns null and
        // caches nothing.
        if (this.fragmentClasses.get(position) != null) {
            try {
                fragment = this.fragmentClasses.get(position).newInstance();
                this.fragments.put(position, fragment);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }

        return fragment;
    }
}
