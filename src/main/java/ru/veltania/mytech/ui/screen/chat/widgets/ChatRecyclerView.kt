/*
 * Shows chat messages bottom-up, attaching ChatAdapter only on the first update and forwarding the
 * endless scroll listener's load-more events to onLoadMoreListener. dialogMessageClickListener
 * must be assigned before the first swapItems, addMessage or addMessagesOnTop call, because that
 * call creates the lazy adapter, which reads it.
 */
package ru.veltania.mytech.ui.screen.chat.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.veltania.mytech.ui.common.EndlessRecyclerScrollListener
import ru.veltania.mytech.ui.screen.chat.models.UiMessage

class ChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : RecyclerView(context, attributeSet) {

    /**
     * By lazy so the lateinit listener is read at the first update, not during construction, when
     * it is still unset.
     */
    private val chatAdapter: ChatAdapter by lazy {
        ChatAdapter(dialogMessageClickListener = dialogMessageClickListener)
    }

    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    lateinit var dialogMessageClickListener: DialogMessageClickListener

    var onLoadMoreListener: (() -> Unit)? = null

    init {
        initLoadMoreListener()
    }

    fun swapItems(items: List<UiMessage>) {
        initAdapter()
        chatAdapter.swapItems(items)
    }

    fun addMessage(message: UiMessage) {
        initAdapter()
        chatAdapter.addMessage(message)
        scrollToPosition(chatAdapter.items.size - 1)
    }

    fun addMessagesOnTop(messages: List<UiMessage>) {
        initAdapter()
        chatAdapter.addMessagesOnTop(messages)
    }

    private fun initAdapter() {
        if (adapter == null) {
            adapter = chatAdapter
        }
    }

    init {
        // Anchors content to the bottom edge, so a short chat fills upward from the bottom.
        linearLayoutManager.stackFromEnd = true
        layoutManager = linearLayoutManager
    }

    private fun initLoadMoreListener() {
        addOnScrollListener(
            object : EndlessRecyclerScrollListener(linearLayoutManager) {

                override fun onLoadMore() {
                    onLoadMoreListener?.invoke()
                }
            }
        )
    }
}
