package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the replies under a comment: footer is the comment replied under (as the server has
 * it now), header the reply the screen was opened for (null when none), items the replies and
 * count the answer's status code (82008: the comment was deleted).
 */
public class PagedCategories {
    public Comment header;
    public Comment footer;
    public int count;
    public List<Comment> items = new ArrayList<>();
}
