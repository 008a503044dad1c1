/*
 * Shows a row of small round icons for a list of Taillight items inside a LinearLayout found under
 * rootView. show() clears the row, makes it and the placeholder visible, and posts bind() 50 ms
 * later so that widths measured by layout may be available. bind() hides the placeholder, works
 * out how many fixed-size icons fit, and adds an icon for each, reusing cached image views by
 * position. Taps go to clickListener, which by default posts an EventPayload on the EventBus. Any
 * exception during binding is sent to Crashlytics and not rethrown.
 */
package app.chat.profile

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.chat.DrawableIds
import app.chat.ViewIds
import app.chatroom.model.EventPayload
import app.parser.AppUtils
import app.callback.ClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brivotec.domain.Taillight
import com.brivotec.widgets.AwesomeImageView

import org.greenrobot.eventbus.EventBus
class TaillightBar(val rootView: View?, val clickListener: ClickListener<Taillight> = TaillightClickHandler) {
    object TaillightClickHandler : ClickListener<Taillight> {
        override fun onClick(taillight: Taillight?, position: Int) {
            // A null taillight or a null actionUrl posts nothing.
            val actionUrl = taillight?.actionUrl ?: return
            EventBus.getDefault().post(
                if (actionUrl.startsWith("http")) {
                    EventPayload(1, actionUrl)
                } else {
                    EventPayload(2, actionUrl)
                }
            )
        }
    }

    /** Most icons shown at once (the Java holders pass it); no cap by default. */
    var maxCount = Int.MAX_VALUE

    /**
     * This constructor always uses the default TaillightClickHandler.
     */
    constructor(rootView: View?, maxCount: Int) : this(rootView) {
        this.maxCount = maxCount
    }

    /**
     * This is null when rootView is null or the id is absent, and then every container call
     * becomes a no-op.
     */
    val container = rootView?.findViewById<LinearLayout>(ViewIds.taillights_container)
    val placeholderView = rootView?.findViewById<View>(ViewIds.placeholder_view)
    /**
     * Cache of icon views indexed by position, kept across binds. It only grows.
     */
    val avatars = mutableListOf<AwesomeImageView>()

    fun bind(taillights: List<Taillight>?) {
        placeholderView?.visibility = View.GONE
        taillights?.also {
            if (taillights.isNotEmpty()) {
                try  {
                    // Caps the icons at the number of whole items that fit and at maxCount. If
                    // none fit, nothing is added.
                    val visibleCount = computeVisibleCount()
                    (0 until minOf(it.size, visibleCount, maxCount)).forEach {
                        val view = createIcon(taillights[it], it)
                        if (view != null) {
                            container?.addView(view)
                            // The cast relies on addView having given the view LinearLayout params
                            // from the container.
                            view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                                width = iconSize
                                height = width
                                marginStart = iconSpacing
                                marginEnd = iconSpacing
                            }
                        }
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

        }
    }

    /**
     * The result is the free width divided by itemWidth, with the remainder dropped: 100 px over a
     * 30 px item gives 3. It is 0 when there is no container.
     */
    fun computeVisibleCount() =
        container?.run {
            // Not laid out yet: estimate the free width from the parent and its other children
            val iconWidth = if (width == 0 && parent != null) {
                var childrenWidth = 0
                (parent as ViewGroup).children.forEach {
                    // A sibling without MarginLayoutParams throws here, and bind's catch records
                    // that exception.
                    val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    childrenWidth += (layoutParams.marginStart + it.width + layoutParams.marginEnd)
                }
                val containerLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                ((parent as ViewGroup).width - childrenWidth - (containerLayoutParams.marginStart + containerLayoutParams.marginEnd)).takeIf { it > 0 } ?: placeholderView?.width ?: 0
            } else {
                width
            }
            iconWidth / itemWidth
        } ?: 0

    fun show(taillights: List<Taillight>?) {
        // Both views are hidden first, so a null or empty list leaves them hidden.
        container?.visibility = View.GONE
        placeholderView?.visibility = View.GONE
        if (!AppUtils.isEmptyCollection(taillights)) {
            container?.removeAllViews()
            container?.visibility = View.VISIBLE
            placeholderView?.visibility = View.VISIBLE
            // Repeated calls post one bind each. Reused icons are detached in createIcon before
            // being re-added, so they are not added twice.
            container?.postDelayed({ bind(taillights) }, 50L)
        }
    }

    fun createIcon(taillight: Taillight?, position: Int): View? =
        rootView?.context?.let { context ->
            val iconView = if (avatars.size > position) {
                avatars[position]
            } else {
                AwesomeImageView(context, null).apply {
                    clearsAfterStop = false
                    setPlaceholderViewResId(DrawableIds.bg_round_gary_25dp)
                }.also {
                    avatars.add(it)
                }
            }.apply {
                // Detaches a reused view, because adding a child that already has a parent throws.
                container?.removeView(this)
                loadUrl(taillight?.imageUrl)
                // The listener is replaced on every bind so the click reports the current
                // taillight and position.
                setOnClickListener {
                    clickListener.onClick(taillight, position)
                }
            }
            // This is null only when rootView or its context is missing.
            iconView
        }


    companion object {
        val iconSize = AppUtils.dpToPx(18F)
        val iconSpacing = AppUtils.dpToPx(3F)
        /**
         * If dpToPx gives 54 for 18F and 9 for 3F, itemWidth is 72.
         */
        val itemWidth = iconSize + iconSpacing * 2
    }
}
