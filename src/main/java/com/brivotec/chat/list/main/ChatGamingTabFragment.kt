/*
 * Gaming tab of the chat list. It adds a header with a top-three rank strip above a game grid,
 * then loads the rank and the game config on each refresh. Two presenters call back into this
 * fragment as their MVP view: one fills up to three ranked avatars, the other stores the config
 * and attaches a list controller. The header binding must exist before a config result arrives.
 * The presenters are attached in initWidgets and detached in onDestroyView.
 */
package com.brivotec.chat.list.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.DrawableIds
import app.chat.LayoutIds
import app.chat.StringResources
import app.chat.ViewIds
import app.ui.binding.RelativeListBinding
import chat.search.model.LabeledValue
import app.chat.gamelist.GameListController
import app.chat.gamelist.GamingGridController
import app.chat.gamelist.TrendingGridController
import app.chat.list2.GameRankCallback
import app.chatroom.gamepanel.GameConfigHolder
import app.api.LeaderboardApi
import app.chat.api2.LeaderboardCallback
import d.a.net.parse.JsonObjectParser as ResponseCallback
import net.valnelor.parse.JsonObjectParser
import app.rank.Top3Holder
import com.brivotec.chat.list.presenter.GameConfigPresenter
import com.brivotec.chat.list.presenter.GameRankPresenter
import com.brivotec.domain.GameConfig
import com.brivotec.rank.bean.RoomRankItem
import org.greenrobot.eventbus.EventBus
open class ChatGamingTabFragment : ChatTabFragment(), GameRankPresenter.GameRankMvpView,
    GameConfigPresenter.GameConfigMvpView {

    /**
     * This stays null until addHeaderView finds both required views; onFetchGameConfigSuccess
     * dereferences it with !!.
     */
    private var binding: RelativeListBinding? = null
    private var rankView : Top3Holder? = null
    /**
     * The controller is created on the first config success and reused for every later config,
     * even if its viewStyle differs.
     */
    private var viewStyle: GameListController? = null
    private val rankPresenter = GameRankPresenter()
    private val configPresenter = GameConfigPresenter()

    override fun getRequestPath(): String = "/v1/channel/all/chatroom/game/"

    override fun addHeaderView() {
        val activity = activity ?: return
        val layout = LayoutIds.layout_game_list
        // Inflating with a null parent means the root's layout_ attributes are not applied when it
        // is added to topContainer.
        val rootView =
            LayoutInflater.from(activity).inflate(layout, null) as ViewGroup
        rankView = Top3Holder.create(rootView)
        // Binds the header views; a missing view is reported by its resource name.
        var id = ViewIds.rank_layout
        val headerLayout = rootView.findViewById<RelativeLayout>(id)
        if (headerLayout != null) {
            id = ViewIds.rl_game_list
            val listView = rootView.findViewById<RecyclerView>(id)
            if (listView != null) {
                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                binding = RelativeListBinding(rootView as LinearLayout, headerLayout, listView)
                topContainer.addView(rootView)
                binding?.headerLayout?.setOnClickListener(GameTabClickListener.instance)
                return
            }
        }
        // The id holds whichever lookup failed: rank_layout if the header is missing, or
        // rl_game_list if only the list is missing.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    internal class GameTabClickListener : View.OnClickListener {
        // Posts a LabeledValue event when the rank header is clicked.
        override fun onClick(v: View) {
            EventBus.getDefault().post(LabeledValue(1, ""))
        }

        companion object {
            /**
             * The listener keeps no state, so a single instance is shared by every header.
             */
            val instance = GameTabClickListener()
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        // Each attach here is paired with a detach in onDestroyView.
        rankPresenter.attach(context, this)
        configPresenter.attach(context, this)
    }

    override fun createListFragment(): ChatListFragment {
        return super.createListFragment().apply {
            pagePosition = "gaming"
            // getViewType is open, so a subclass can change the item type while keeping the
            // three-column grid.
            itemViewType = getViewType()
            spanCount = 3
        }
    }

    open fun getViewType(): Int = 1

    override fun hideTitle(view: TextView) {
        view.visibility = View.VISIBLE
        view.setText(StringResources.room_games)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Requests the game rank list and hands the result back to the rank presenter.
        val rankCallback = LeaderboardCallback(GameRankCallback<RoomRankItem>(rankPresenter))
        (rankPresenter.rankRepository.getApi() as LeaderboardApi).getLudoRanks()
            .enqueue(ResponseCallback(rankCallback, JsonObjectParser.INSTANCE))
        configPresenter.fetchGameConfig()
    }

    override fun onFetchGameUsersRank(users: List<RoomRankItem>?) {
        // Inside run, binding resolves to the Top3Holder's own binding, not the fragment's
        // RelativeListBinding.
        rankView?.run {
            val rankUsers = users ?: emptyList()
            val holder = binding
            val frameTop1 = holder.top1Layout
            val frameTop2 = holder.top2Layout
            val frameTop3 = holder.top3Layout
            // All three slots are hidden first, so a shorter list leaves no stale avatars. For
            // example, two users show top1 and top2, while a null list shows none.
            frameTop1.visibility = View.GONE
            frameTop2.visibility = View.GONE
            frameTop3.visibility = View.GONE

            if (!rankUsers.isEmpty()) {
                frameTop1.visibility = View.VISIBLE
                val icon = rankUsers[0].icon
                loadTopUser(icon, holder.top1Avatar,
                    holder.top1Frame, DrawableIds.user_frame_top1)
            }

            if (rankUsers.size >= 2) {
                frameTop2.visibility = View.VISIBLE
                val icon = rankUsers[1].icon
                loadTopUser(icon, holder.top2Avatar,
                    holder.top2Frame, DrawableIds.user_frame_top2)
            }

            if (rankUsers.size >= 3) {
                frameTop3.visibility = View.VISIBLE
                val icon = rankUsers[2].icon
                loadTopUser(icon, holder.top3Avatar,
                    holder.top3Frame, DrawableIds.user_frame_top3)
            }
        }
    }

    override fun onFetchGameConfigSuccess(config: GameConfig) {
        // The config is stored globally before the controller is set up.
        GameConfigHolder.instance.config = config
        viewStyle = viewStyle ?: setViewStyle(config)

        viewStyle?.run {
            // attachTo runs on every config success, and the !! throws if addHeaderView never
            // built the binding.
            attachTo(binding!!.listView)
            submitConfig(config)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rankPresenter.detach()
        configPresenter.detach()
    }

    open fun setViewStyle(config: GameConfig): GameListController {
        // Only "v2" selects the trending grid; any other value falls back to GamingGridController.
        return when (config.viewStyle) {
            "v2" -> TrendingGridController()
            else -> GamingGridController()
        }
    }
}
