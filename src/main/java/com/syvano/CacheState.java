package com.syvano;

/**
 * Answer of the status check (StatusParser): expired is true when the server answered "OK" (the
 * cached data must be reloaded), timestamp when to check next ("nextups").
 */
public class CacheState {
    public boolean expired;
    public long timestamp;
}
