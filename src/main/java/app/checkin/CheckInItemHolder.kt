/*
 * Fills one check-in day cell from a ChatCheckInItem, using views that are looked up once at
 * construction. Bonus items are drawn larger: wider or taller cell, a 1.2× icon, and bold darker
 * text. Claimed items are faded to 0.6 alpha, show the took icon, and load subtitle instead of
 * reward as the image. A null item leaves every view unchanged.
 */
package app.checkin

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ColorRes2
import app.chat.DrawableIds
import app.chat.StringResources
import app.chat.ViewIds
import app.parser.AppUtils
import com.brivotec.domain.ChatCheckInItem
import java.util.Locale

import com.bumptech.glide.Glide
class CheckInItemHolder(val rootView: View) {

    /**
     * Falls back to rootView itself when there is no container_view.
     */
    val container: View = rootView.findViewById<View>(ViewIds.container_view) ?: rootView
    /**
     * A missing view throws at construction.
     */
    val giftIcon: ImageView = rootView.findViewById(ViewIds.gift_icon_iv)!!
    val countText: TextView = rootView.findViewById(ViewIds.gift_count_tv)!!
    val durationText: TextView = rootView.findViewById(ViewIds.tv_duration)!!
    val tookIcon: ImageView = rootView.findViewById(ViewIds.took_tv)!!

    fun bind(checkInItem: ChatCheckInItem?, position: Int) {
        checkInItem?.also {
            val context = rootView.context ?: return

            // The selected state follows the bonus flag.
            container.isSelected = it.bonus
            val isTook = it.claimed
            container.alpha = if (isTook) 0.6F else 1F
            // The sizing rule depends on the type of the container's parent layout params.
            if (container.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                // Bonus items scale the fixed 0.12 base by 1.2. Other items are
                // set to 0.12.
                layoutParams.matchConstraintPercentWidth = if (it.bonus) 0.12F * 1.2F else 0.12F
            } else {
                container.layoutParams.apply {
                    // With GIFT_ICON_SIZE 240 px, a bonus cell is 264 px tall.
                    height = if (it.bonus) {
                        (GIFT_ICON_SIZE * 1.1F).toInt()
                    } else {
                        GIFT_ICON_SIZE
                    }
                }.also {
                    container.layoutParams = it
                }
            }

            // Setting the same params again requests a new layout.
            container.layoutParams = container.layoutParams
            // Glide is given the app context, so the load follows the application lifecycle. Both
            // error and placeholder show the default gift icon.
            Glide.with(AppUtils.getAppContext())
                    .load(if (isTook) it.subtitle else it.reward)
                    .error(DrawableIds.icon_gift_default)
                    .placeholder(DrawableIds.icon_gift_default)
                    .into(giftIcon)
            giftIcon.scaleX = if (it.bonus) 1.2F else 1F
            giftIcon.scaleY = if (it.bonus) 1.2F else 1F
            val resources = context.resources
            durationText.apply {
                setTypeface(if (it.bonus) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                setTextColor(resources.getColor((if (it.bonus) { ColorRes2.color_333333 } else { ColorRes2.color_666666 })))
                // Position 0 is shown as day 1, formatted with Locale.US.
                text = String.format(
                    Locale.US,
                    resources.getString(StringResources.day_of_check_in),
                    position + 1
                )
            }

            if (isTook) {
                tookIcon.visibility = View.VISIBLE
            } else {
                tookIcon.visibility = View.GONE
            }

            // These are exact, case-sensitive matches, so a null title gives false.
            val isCrystalCheckIn = "crystal" == it.title
            val isToolCheckIn = "tool" == it.title && isTook
            // The count is shown only when points is not negative and the item is crystal, or is
            // tool and claimed.
            countText.visibility = if (it.points >= 0 && (isCrystalCheckIn || isToolCheckIn)) { View.VISIBLE } else { View.GONE }
            // For crystal, points 50 with bonusPoints 2 and unclaimed gives "50 x2". When claimed,
            // the text keeps a trailing space after the points. Other items show streak and tag.
            val text = if (isCrystalCheckIn) {
                "${it.points} ${if (it.bonusPoints > 1 && !isTook) { "x${it.bonusPoints}" } else { "" }}"
            } else {
                "${it.streak} ${it.tag}"
            }
            countText.text = text
        }
    }

    companion object {
        /**
         * This value is used only when the container's params are not ConstraintLayout params.
         */
        val GIFT_ICON_SIZE = AppUtils.dpToPx(80F)
    }
}
