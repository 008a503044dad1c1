/*
 * Mutable loading flag; createDefault returns one with loading cleared.
 */
package com.syvano.list.state;

public class RefreshFlag {
    public boolean loading = false;

    public static RefreshFlag createDefault() {
        RefreshFlag flag = new RefreshFlag();
        flag.loading = false;
        return flag;
    }
}
