/*
 * Shows one prize-box entry. bindItem either plays an SVGA animation for "chat_bubble" items or
 * loads a plain icon, then writes a price or a count into the label. The child views are inflated
 * into this frame during construction and looked up lazily afterwards. Measuring ignores the
 * incoming specs and uses two fields that the parent assigns.
 */
package com.brivotec.chat.chatroom.prize_box

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.chat.DrawableIds
import app.chat.LayoutIds
import app.chat.ViewIds
import chat.room.effect.SvgaLoader
import app.chatroom.prizebox.NinePatchTarget
import app.parser.AppUtils
import com.brivotec.domain.ChatPrizeBox
import com.brivotec.ui.widgets.TextDrawableView
import com.opensource.svgaplayer.SVGAImageView
import com.bumptech.glide.Glide
class PrizeGiftLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        inflateLayout()
    }

    /**
     * These two values are passed straight to super.onMeasure, so they must be encoded
     * MeasureSpecs. The default 0 is an UNSPECIFIED spec of size 0.
     */
    var mWidthFromParent = 0;
    var mHeightFromParent = 0;

    /**
     * Each lookup runs on first access, after inflation; the !! throws if the inflated layout
     * lacks the ID.
     */
    private val nameCountView: TextDrawableView by lazy { findViewById<TextDrawableView>(ViewIds.tv_name)!! }
    private val iconView: ImageView by lazy { findViewById<ImageView>(ViewIds.iv_icon)!! }
    /**
     * This lookup has no !!, so the background steps below are skipped when the view is absent.
     */
    private val svgaBgView by lazy { findViewById<FrameLayout>(ViewIds.iv_svga_bg) }
    private val svgaGroup by lazy { findViewById<Group>(ViewIds.group_svga)!! }

    private fun setupSvga(item: ChatPrizeBox.ChatPrizeItem) {
        svgaGroup.visibility = View.VISIBLE
        // Positions anchored at the top play in the top animation view.
        val svgaView = when (item.cartoonPosition) {
            "l_t", "r_t", "t_l", "t_r" -> {
                // The unused animation view is hidden, so only one of the two is ever visible.
                findViewById<View>(ViewIds.iv_svga)!!.visibility = View.INVISIBLE
                findViewById<SVGAImageView>(ViewIds.iv_svga_top)!!
            }
            else -> {
                findViewById<View>(ViewIds.iv_svga_top)!!.visibility = View.INVISIBLE
                findViewById<SVGAImageView>(ViewIds.iv_svga)!!
            }
        }

        // Left-anchored positions get bias 0f and sit at the left edge of their constraints. For
        // example, "l_t" gives 0f in the top view, while "r_b" gives 1f in the bottom view.
        val bias = if (item.cartoonPosition == "b_l" || item.cartoonPosition == "l_b"
            || item.cartoonPosition == "l_t" || item.cartoonPosition == "t_l") {
            0f
        } else {
            1f
        }

        with(svgaView) {
            visibility = View.VISIBLE
            loops = -1
            (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = bias
            // Both branches set rotationY, so an earlier mirror never carries over to a later
            // bind.
            if (AppUtils.isRtlLayout(AppUtils.getAppContext())) {
                rotationY = 180f
            } else {
                rotationY = 0f
            }
        }

        SvgaLoader.load(svgaView, item.cartoon)
        svgaBgView?.visibility = View.VISIBLE
        // A background is loaded only when backgroundImage is non-null and non-empty. The view's
        // current background stays as the placeholder while Glide fetches the image as a file.
        item.backgroundImage?.takeIf { it.isNotEmpty() }?.let { bg ->
            svgaBgView?.run {
                setPaddingRelative(1, 1, 1, 1)
                Glide.with(AppUtils.getAppContext())
                    .asFile()
                    .load(bg)
                    .placeholder(background)
                    .into(NinePatchTarget(this, 0.53f))
            }
        }
    }

    fun bindItem(item: ChatPrizeBox.ChatPrizeItem) {
        if (TextUtils.equals("chat_bubble", item.subType)) {
            setupSvga(item)
        } else {
            svgaGroup.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            Glide.with(context).load(item.icon).into(iconView)
        }

        // With price 50 and type 2, the label shows the star icon and "50". With price 0 and count
        // 3, it shows "x3". With price 0 and count 0, bindItem returns early and leaves the label
        // as it was.
        val value = when {
            item.price > 0 -> {
                val drawable = if (item.type == 2) {
                    DrawableIds.gift_icon_star
                } else {
                    DrawableIds.icon_coin_small
                }
                nameCountView.setDrawableLeft(drawable)
                item.price.toString()
            }

            item.count <= 0 -> return
            else -> "x${item.count}"
        }

        nameCountView.text = value
    }

    /**
     * This runs from init, before the lazy view delegates declared below it exist, so it must not
     * touch those properties.
     */
    fun inflateLayout() {
        val layout = LayoutIds.item_prize_box_gift
        LayoutInflater.from(context).inflate(layout, this, true)
    }

    // Measures with the values handed down by the parent instead of the incoming specs.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(mWidthFromParent, mHeightFromParent)
    }
}
