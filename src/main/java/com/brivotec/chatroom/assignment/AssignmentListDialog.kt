/*
 * Shows a dialog listing chat room assignments, with pull-to-refresh and paged loading at the end
 * of the list. The list's data comes from an AssignmentListPresenter, which reports results back
 * through the AssignmentListMvpView callbacks. setupViews wires up the list, shows any assignments
 * the presenter already holds, and then asks the presenter for fresh data. A successful refresh
 * replaces the list contents and a successful load-more appends to them. After either one, the
 * size of the returned page decides whether further paging stays enabled.
 */
package com.brivotec.chatroom.assignment

import app.parser.AppUtils
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chatroom.entry.StoreLayoutIds
import app.core.chatroom.StringIds
import app.chatroom.entry.ViewIds
import app.chatroom.assignment.ui.AssignmentItemClickListener
import app.chatroom.assignment.ui.AssignmentItemDecoration
import app.chatroom.assignment.ui.AssignmentListPresenter
import app.chatroom.assignment.ui.AssignmentLoadListener
import app.chatroom.assignment.ui.AssignmentRefreshListener
import app.chatroom.assignment.ui.AssignmentViewHolder
import app.chatroom.assignment.ui.ClickListenerBinder
import app.chatroom.assignment.ui.DismissClickListener
import app.chatroom.assignment.ui.OptionItemTypeResolver
import app.chatroom.dialog2.ChatRoomMenuHelper.notifyNetworkError
import app.chatroom.dialog2.ChatRoomMenuHelper.showNetworkError as reportNetworkError
import d.a.l1.dialog.BaseDialog2
import app.ui.holder.ItemViewHolder
import app.util3.lazyValue
import app.ui.widget.ItemClickAdapter
import com.aspsine.irecyclerview.EndlessRecyclerView
import com.brivotec.network.domain.ChatRoomAssignment
import com.brivotec.widget.LoadMoreFooterView
class AssignmentListDialog(
    context: Context, @JvmField val presenter: AssignmentListPresenter
) : BaseDialog2(context, StringIds.alaska_dialog_bottom_list_style),
    AssignmentListMvpView {
    private val recyclerView by lazyValue {
        findViewById<EndlessRecyclerView>(ViewIds.recycler_view)
    }
    private val swipeRefreshLayout by lazyValue {
        findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout)
    }
    /**
     * The refresh path clears and refills this adapter, and the load-more path only appends to it.
     * It has a single view type, 0, bound to AssignmentViewHolder in setupViews.
     */
    private val adapter: ItemClickAdapter<ChatRoomAssignment, ItemViewHolder<ChatRoomAssignment>?> by lazyValue {
        ItemClickAdapter<ChatRoomAssignment, ItemViewHolder<ChatRoomAssignment>?>(
            OptionItemTypeResolver.INSTANCE
        )
    }

    /**
     * showLoading swaps this dialog for a new one, always dismissing the previous one first.
     */
    var loadingDialog: Dialog? = null
    /**
     * setupViews hides this view before the first request; a null value is skipped.
     */
    var emptyView: View? = null
    var enterClickCallback: ((ChatRoomAssignment) -> Unit)? = null

    override fun getLayoutId(): Int {
        return StoreLayoutIds.dialog_assignment_list
    }

    override fun setupViews() {
        swipeRefreshLayout.setOnRefreshListener(AssignmentRefreshListener(this))

        adapter.addTypeWithLayout(
            0,
            StoreLayoutIds.item_chat_room_assignment,
            AssignmentViewHolder::class.java
        )
        adapter.onItemClickCallback = AssignmentItemClickListener(this)
        recyclerView.setAdapter(adapter)
        recyclerView.addItemDecoration(AssignmentItemDecoration())

        // The empty-state stub is kept both on the list and on its internal helper (setEmptyView does both).
        val emptyViewStub = findViewById<View>(ViewIds.empty_view_stub) as ViewStub
        recyclerView.setEmptyView(emptyViewStub)

        val binder = ClickListenerBinder(
            this@AssignmentListDialog
        )
        recyclerView.setOnEmptyViewInflateListener(binder)

        recyclerView.setLoadMoreFooterView(LoadMoreFooterView(context))
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setOnLoadMoreListener(AssignmentLoadListener(this))

        findViewById<ImageView>(ViewIds.close_iv)
            .setOnClickListener(DismissClickListener(this))

        // toList takes a snapshot of the presenter's cached items so the dialog is not blank while
        // the refresh runs. Later changes to presenter.assignments do not affect this call.
        val cachedAssignments = presenter.assignments.toList()
        if (cachedAssignments.isNotEmpty()) {
            this.adapter.addAll(cachedAssignments)
        }

        // The refresh indicator is turned on here, but load-more stays off until a full page
        // arrives. updateLoadMoreState re-enables it at that point.
        swipeRefreshLayout.setRefreshing(true)
        swipeRefreshLayout.setEnabled(true)
        recyclerView.setLoadMoreEnabled(false)
        emptyView?.visibility = View.GONE
        loadData()
    }

    fun loadData() {
        presenter.requestData(Unit, true)
    }

    override fun doRequestCompleted() {

    }

    // A page shorter than 10 items means there is nothing more to load.
    private fun updateLoadMoreState(assignments: List<ChatRoomAssignment>) {
        // For example, a page of 7 items marks the list as finished. A page of 10 items re-enables
        // load-more and resets the footer, so scrolling to the end triggers AssignmentLoadListener
        // again.
        if (assignments.size < 10) {
            recyclerView.setNoMore()
        } else {
            recyclerView.setLoadMoreEnabled(true)
            recyclerView.loadMoreComplete()
        }
    }

    override fun onLoadMoreFailure(code: Int, error: String) {
        notifyNetworkError(this)
    }

    override fun onLoadMoreSuccess(assignments: List<ChatRoomAssignment>?) {
        swipeRefreshLayout.setRefreshing(false)
        swipeRefreshLayout.setEnabled(true)
        // An empty page skips updateLoadMoreState. If the list is still empty, the footer is only
        // reset so loading can be retried. Otherwise the list is marked as having no more items.
        if (assignments == null || assignments.isEmpty()) {
            val recyclerAdapter = recyclerView.getAdapter()
            if (recyclerAdapter != null && recyclerAdapter.getItemCount() == 0) {
                recyclerView.getAdapter()?.notifyDataSetChanged()
                recyclerView.loadMoreComplete()
            } else {
                recyclerView.setNoMore()
            }
            return
        }

        // The adapter receives a mutable copy, and the size check runs on that same copy.
        val data = assignments.toMutableList()
        adapter.addAll(data)
        updateLoadMoreState(data)
    }

    override fun onRefreshFailure(code: Int, error: String) {
        swipeRefreshLayout.setRefreshing(false)
        swipeRefreshLayout.setEnabled(true)
        reportNetworkError(this)
    }

    override fun onRefreshSuccess(assignments: List<ChatRoomAssignment>?) {
        // The list is cleared before the null check, so a refresh always drops the old items, even
        // when it returns nothing.
        adapter.clear()
        swipeRefreshLayout.setRefreshing(false)
        swipeRefreshLayout.setEnabled(true)
        if (assignments == null || assignments.isEmpty()) {
            // In the empty case, notifying the adapter lets the list show its empty state.
            // setNoMore is not called here.
            recyclerView.loadMoreComplete()
            recyclerView.getAdapter()?.notifyDataSetChanged()
            return
        }

        val data = assignments.toMutableList()
        adapter.addAll(data)
        updateLoadMoreState(data)
    }

    fun showLoading(show: Boolean) {
        // Dismissing first keeps at most one loading dialog on screen. Passing false only
        // dismisses the current one.
        AppUtils.dismissDialog(loadingDialog)
        if (show) {
            loadingDialog = AppUtils.createLoadingDialog(context).also {
                it.showIfAlive()
            }
        }
    }

    companion object
}
