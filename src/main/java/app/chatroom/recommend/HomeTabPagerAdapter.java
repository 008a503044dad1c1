/*
 * Builds the page fragment for each home tab by name. getItem reads the country tab at the
 * requested position from the HomeTabBean, looks its name up in fragmentClasses and creates that
 * class by reflection. A missing bean, list, entry or name becomes the empty string, which has no
 * map entry, so that page falls back to a plain Fragment.
 */
package app.chatroom.recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.chatroom.assignment.AssignmentListFragment;
import com.brivotec.chatroom.host.HostChatRoomListFragment;
import com.brivotec.chatroom.room.ChatRoomListFragment;
import com.brivotec.network.domain.HomeTabBean;

import java.util.List;
import java.util.Map;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
public final class HomeTabPagerAdapter extends app.home.tabs2.HomeTabPagerAdapter {
    /**
     * Keys must match HomeCountryTabBean.name exactly. Each class is built through its public
     * no-argument constructor.
     */
    public static final Map<String, Class<? extends Fragment>> fragmentClasses = MapsKt.mapOf(
            new Pair<>("assignment", AssignmentListFragment.class),
            new Pair<>("rooms", HostChatRoomListFragment.class),
            new Pair<>("social", ChatRoomListFragment.class));
    public final HomeTabBean homeTab;

    public HomeTabPagerAdapter(FragmentManager fragmentManager, HomeTabBean homeTabBean) {
        super(fragmentManager, homeTabBean);
        this.homeTab = homeTabBean;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            HomeTabBean homeTabBean = this.homeTab;
            String tabName = "";
            if (homeTabBean != null) {
                List<HomeTabBean.HomeCountryTabBean> list = homeTabBean.countryTabs;
                if (list != null) {
                    // getOrNull gives null for an index outside the list. For example, tabs
                    // [assignment, rooms] at position 1 give HostChatRoomListFragment, and at
                    // position 5 they give a plain Fragment.
                    HomeTabBean.HomeCountryTabBean homeCountryTabBean = CollectionsKt.getOrNull(list, position);
                    if (homeCountryTabBean != null) {
                        String name = homeCountryTabBean.name;
                        if (name != null) {
                            tabName = name;
                        }
                    }
                }
            }
            Class cls = fragmentClasses.get(tabName);
            Object newInstance = (cls == null ? Fragment.class : cls).newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "fragment.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure drops this cast, so the original exception is rethrown unchanged. The call site
        // infers T as RuntimeException and needs no throws clause.
        throw (T) thrown;
    }
}
