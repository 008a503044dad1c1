package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of users returned by a user search or recommendation, and whether more pages exist.
 */
public class UserList {
    public List<User> users = new ArrayList<>();
    public boolean hasMore;
}
