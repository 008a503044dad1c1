/*
 * Splits a list of items into pages of eight and builds one page fragment per page, filling each
 * fragment's items with that page's slice. The constructor fills fragments once. getItem and
 * getCount then read that prebuilt list, so the pager shows exactly the pages loadPages produced.
 */
package app.chatroom.panel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brivotec.chat.chatroom.panel.PanelPageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PanelPagerAdapter<D> extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList();
    public final Class<PanelPageFragment> pageClass;
    public final int pageSize;


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    
    @Override
    public int getCount() {
        return fragments.size();
    }

    public PanelPagerAdapter(FragmentManager fm, @NonNull Class<PanelPageFragment> pageClass, List<D> items) {
        super(fm);
        this.pageClass = pageClass;
        // Always 8, because the larger of 1 and 8 is taken.
        this.pageSize = Math.max(1, 8);
        // If creating a page fragment fails, the error is printed and the adapter keeps only the
        // fragments added before the failure.
        try {
            this.loadPages(items);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void loadPages(List<D> items) throws IllegalAccessException, InstantiationException {
        int size = this.pageSize;
        List<List<D>> data;
        if (items == null) {
            data = Collections.emptyList();
        } else {
            // Split the items into consecutive pages of pageSize entries
            List<List<D>> pages = new ArrayList<>();
            int total = items.size();
            if (total > 0) {
                // Ceiling division: 20 items give (20 + 7) / 8 = 3 pages, covering [0,8), [8,16)
                // and [16,20). An empty list gives no pages and so no fragments.
                int pageCount = (total + size - 1) / size;
                int pageIndex = 0;
                while (pageIndex < pageCount) {
                    int start = pageIndex * size;
                    pageIndex++;
                    int end = pageIndex * size;
                    if (end >= total) {
                        end = total;
                    }
                    pages.add(items.subList(start, end));
                }
            }
            data = pages;
        }
        for(int index = 0; index < data.size(); index++) {
            PanelPageFragment fragment = pageClass.newInstance();
            List page = data.get(index);
            if (page != null) {
                fragment.items.addAll(page);
            }
            // Fragments are appended, so a second call adds to the pages already there.
            this.fragments.add(fragment);
        }
    }
}
