package app.list.paging.footer;

/**
 * Footer of a paged list: it is told the paging status and answers whether the list may load its
 * next page.
 */
public interface LoadMoreView {

    boolean canLoadMore();

    void setStatus(Status status);

    /**
     * Paging states in the order the footers switch on: HIDE slides the footer away, LOADING shows
     * the spinner, GONE hides it at once, THE_END shows the no-more-content text.
     */
    enum Status {
        HIDE, LOADING, GONE, THE_END
    }
}
