package app.resource;

/**
 * The pages of the goods store (StoreActivity's "page" extra) and the state a launch hands to
 * them. fragment/pageName/code name the page; titleTab and tab pick the tab row and tab to show
 * (StoreLauncher reads them once and puts back the defaults "room_tools" and "mount"); source is
 * the goods source the page lists.
 *
 * The constants are shared: a value set on one stays for every later use of that scene, which
 * is how callers pass the tab to the next launch.
 */
public enum GiftScene {
    STORE("store"),
    MY_TOOLS("my_tools"),
    EXPIRED_TOOLS("expired_tools"),
    SEND_GOODS("send_goods"),
    NULL("");

    /** Page key StoreActivity picks its fragment by. */
    public final String fragment;
    /** Page name reported with the page's clicks. */
    public final String pageName;
    /** Scene code passed on as the "where" of the next launch. */
    public final String code;
    public String source;
    public String titleTab = "room_tools";
    public String tab = "mount";

    GiftScene(String page) {
        this.fragment = page;
        this.pageName = page;
        this.code = page;
        this.source = page;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitleTab(String titleTab) {
        this.titleTab = titleTab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    /** The tab row (category) to open, e.g. "room_tools"; same as setTitleTab. */
    public void setCategory(String category) {
        setTitleTab(category);
    }

    /** Same as setCategory. */
    public void setProps(String props) {
        setTitleTab(props);
    }

    /** The goods type whose tab is opened, e.g. "mount" or "frame"; same as setTab. */
    public void setGoodsType(String goodsType) {
        setTab(goodsType);
    }

    /** Same as setGoodsType. */
    public void setTag(String tag) {
        setTab(tag);
    }
}
