/*
 * Declares FeedListener as an interface with no methods, so it only serves as a type.
 */
package com.syvano.feed;

public interface FeedListener {
}
