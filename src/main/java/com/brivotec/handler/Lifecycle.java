/*
 * Start and stop hooks for a component that has a running phase.
 */
package com.brivotec.handler;

public interface Lifecycle {
    void start();

    void stop();
}
