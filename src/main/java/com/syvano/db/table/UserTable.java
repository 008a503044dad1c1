/*
 * Maps User objects to and from rows of the "users" table. fillValues writes six columns, and
 * readUser reads them back by position 0 to 5 in the same order. FeedTable uses this table to
 * store and look up feed authors.
 */
package com.syvano.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.simple.database.model.Model;
import com.syvano.User;

public class UserTable extends Model<User> {

    public UserTable() {
        super("users");
    }

    @Override
    protected void fillValues(ContentValues values, User user) {
        values.put("id", user != null ? user.uid : "");
        values.put("name", user != null ? user.nickname : "");
        values.put("u_desc", user != null ? user.avatar : "");
        values.put("avatar", user != null ? user.phone : "");
        values.put("followed", user != null && user.isAnchor ? 1 : 0);
        values.put("account_type", user != null ? user.loginType : "");
    }

    @Override
    protected User readRow(Cursor cursor) {
        return readUser(cursor);
    }

    /**
     * Each column is read back into the same field fillValues wrote it from: u_desc into avatar,
     * avatar into phone, and followed into isAnchor when it is above 0. A save followed by a read
     * therefore restores every field.
     */
    protected User readUser(Cursor cursor) {
        User user = new User();
        user.uid = cursor.getString(0);
        user.nickname = cursor.getString(1);
        user.avatar = cursor.getString(2);
        user.phone = cursor.getString(3);
        user.isAnchor = cursor.getInt(4) > 0;
        user.loginType = cursor.getString(5);
        return user;
    }

}
