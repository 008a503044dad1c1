/*
 * Handles the family create screen's navigation clicks, picked by kind: 0 hides the soft keyboard,
 * 1 goes back and 2 opens the photo chooser.
 */
package com.brivotec.family.create

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.user.profile.edit.ProfilePhotoEditor

/**
 * Each kind casts target to FamilyCreateActivity; any kind other than 0, 1 or 2 throws
 * NullPointerException on click.
 */
class NavClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as FamilyCreateActivity
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // peekDecorView returns null when no decor view exists yet, and then nothing is
                // hidden.
                val decorView = activity.window.peekDecorView()
                if (decorView != null && imm.isActive) {
                    imm.hideSoftInputFromWindow(decorView.windowToken, 0)
                }
            }

            1 -> {
                val activity = target as FamilyCreateActivity
                activity.onBackPressed()
            }

            2 -> {
                val activity = target as FamilyCreateActivity
                ProfilePhotoEditor().choosePhoto(activity)
            }

            else -> throw NullPointerException()
        }
    }
}
