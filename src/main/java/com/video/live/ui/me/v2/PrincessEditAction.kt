package com.video.live.ui.me.v2

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.video.live.ui.me.princess.PrincessDisplayEditActivity

/**
 * Click of the "edit my lovers" entry: opens PrincessDisplayEditActivity (it takes no extras) for
 * request code 123, on whose RESULT_OK ProfileMyLoversFragment reloads the lovers.
 */
class PrincessEditAction(private val fragment: Fragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(Intent(context, PrincessDisplayEditActivity::class.java), 123)
    }
}
