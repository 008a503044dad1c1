/*
 * Holds a post's title, body and author as public fields.
 */
package com.syvano;

public class Post {
    public String title;
    public String body;
    public User author;
}
