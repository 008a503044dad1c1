package app.endless.footer;

/**
 * Footer of an endless list: shows loading, an error to retry, or the end of the list.
 */
public interface LoadMoreFooter {

    enum Status {
        GONE,
        LOADING,
        TRY_AGAIN,
        THE_END
    }

    /**
     * True while a page is being fetched, so the list does not ask for another one.
     */
    boolean isLoading();

    void setStatus(Status status);
}
