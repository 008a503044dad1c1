/*
 * One page of User results plus a flag for whether more pages follow.
 */
package ui.search;

import com.brivotec.user.domain.User;

import java.util.List;

public class PagedList<T extends User> {
    public List<T> items;
    public boolean hasMore;
}
