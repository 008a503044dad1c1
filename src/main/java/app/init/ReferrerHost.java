/*
 * Empty type; an instance is passed to the install referrer listener's constructor.
 */
package app.init;

public class ReferrerHost {
}
