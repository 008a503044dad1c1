/*
 * Gives each TabLayout tab a custom view built from its name, styles the first tab as selected,
 * and restyles tabs as the selection changes. Any exception, such as a name with no matching tab,
 * is printed and ends setup at that point.
 */
package ui.tabs;

import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.chat.ColorRes2;
import app.chatroom.dialog2.ChatRoomMenuHelper;

public class TabStyler {

    public void setupTabs(final TabLayout tabLayout, String[] tabNames) {
        // A null layout is a no-op, while a null names array throws inside the try and is caught.
        if (tabLayout == null) {
            return;
        }

        try {
            for (int index = 0; index < tabNames.length; index += 1) {
                Context context = tabLayout.getContext();

                String name = tabNames[index];

                View tabView = ChatRoomMenuHelper.createTabView(context, name);

                tabView.setTag(tabNames[index]);

                TabLayout.Tab tab = tabLayout.getTabAt(index);

                tab.setCustomView(tabView);
            }

            // default
            View defaultTab = tabLayout.getTabAt(0).getCustomView();

            int textSize = 14;
            ChatRoomMenuHelper.updateTabStyle(defaultTab, true, textSize, ColorRes2.color_333333, false);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), true, 14, ColorRes2.color_333333, false);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Unselected tabs keep the same size and color, with the selected flag false.
                    ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), false, 14, ColorRes2.color_333333, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
