package common.widget.recycler.footer;

/**
 * Load-more footer of a refreshable list: hidden, loading, or showing the end of the list.
 */
public interface FooterStatusView {

    enum Status {
        GONE,
        LOADING,
        THE_END
    }

    void setStatus(Status status);

    /**
     * False once the end of the list is reached or the footer is hidden.
     */
    boolean canLoadMore();
}
