/*
 * Search screen that plugs this app's room and user result fragments into the shared
 * AbsSearchActivity by returning new instances from its two factory methods; @XPath marks it for
 * the router.
 */
package com.video.live.ui.home.search;

import com.brivotec.search.AbsSearchActivity;
import com.brivotec.search.SearchRoomFragment;
import com.brivotec.search.SearchUserFragment;
import com.brivotec.xrouter.annotation.XPath;

@XPath
public class AlaskaSearchActivity extends AbsSearchActivity {

    @Override
    public SearchRoomFragment createRoomFragment() {
        return new AlaskaSearchRoomFragment();
    }

    @Override
    public SearchUserFragment createUserFragment() {
        return new AlaskaSearchUserFragment();
    }

}
