/*
 * Filters the result of an image pick before the base feedback screen handles it. For request 8989
 * with RESULT_OK, it looks up the returned content URI's file path in the media store DATA column.
 * It drops the result when the intent or URI is missing or the query finds no usable path. Only
 * the surviving result reaches the superclass, which adds the thumbnail; when the query returns no
 * cursor, the URI's own path decides.
 */
package com.brivotec.user.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class AlaskaFeedbackActivity extends FeedbackActivity {

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 8989) {
            if (data == null) {
                return;
            }

            Uri imageUri = data.getData();
            String strImagePath = "";
            if (imageUri == null) {
                return;
            }

            strImagePath = imageUri.getPath();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndex(proj[0]);
                // A cursor with no row or without the DATA column clears the path. The empty check
                // below then discards the pick, even though getPath() had produced a value.
                if (cursor.moveToFirst() && column_index >= 0) {
                    strImagePath = cursor.getString(column_index);
                } else {
                    strImagePath = null;
                }
                cursor.close();
            }

            if (TextUtils.isEmpty(strImagePath)) {
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlaskaFeedbackActivity.class));
    }
}
