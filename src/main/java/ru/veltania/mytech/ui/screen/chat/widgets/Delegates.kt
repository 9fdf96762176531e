/*
 * Builds RecyclerView adapter delegates for chat messages from one generic factory: one for the
 * sender's own messages and one for the other side. A message binds as text or, if it has
 * attachments, as an image. For an image, the first attachment's file is fetched asynchronously
 * through QuickBlox, its private URL is loaded with Glide, and taps go to
 * DialogMessageClickListener.
 */
package ru.veltania.mytech.ui.screen.chat.widgets

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ptsku.mytech.R
import com.quickblox.content.QBContent
import com.quickblox.content.model.QBFile
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import ru.veltania.mytech.ui.screen.chat.models.SenderMessage
import ru.veltania.mytech.ui.screen.chat.models.UiMessage

/**
 * The reified T is checked at runtime, so a delegate claims only items that are instances of T.
 */
inline fun <reified T : UiMessage> baseAdapterDelegate(
    @LayoutRes layoutItem: Int, @IdRes textViewId: Int, @IdRes imageViewId: Int,
    dialogMessageClickListener: DialogMessageClickListener
) =
    adapterDelegateLayoutContainer<T, UiMessage>(layoutItem, { item, _, _ -> item is T }) {
        val textView = itemView.findViewById<TextView>(textViewId)
        val imageView = itemView.findViewById<ImageView>(imageViewId)
        bind {
            if (item.message.attachments.isNullOrEmpty()) {
                // A null body shows as empty text, so the previous item's text is not left behind.
                textView.text = item.message.body ?: ""
                textView.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }
            else {
                // Messages with attachments show the first attachment as an image
                textView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                // The attachment id is a string; a non-numeric value makes parseInt throw
                // NumberFormatException during binding.
                val id = Integer.parseInt(item.message.attachments!!.first().id)
                // Captured so the callback can tell whether this holder was rebound to another
                // message before the file lookup finished.
                val boundItem = item
                QBContent.getFile(id)
                    .performAsync(object : QBEntityCallback<QBFile> {
                        override fun onSuccess(p0: QBFile, p1: Bundle?) {
                            // item reflects the holder's current binding; if it changed, this
                            // image would land on the wrong message, so the result is dropped.
                            if (item !== boundItem) return
                            val circularProgressDrawable = CircularProgressDrawable(itemView.context)
                            circularProgressDrawable.strokeWidth = 5f
                            circularProgressDrawable.centerRadius = 30f
                            circularProgressDrawable.start()
                            Glide.with(itemView.context.applicationContext)
                                .load(p0.privateUrl)
                                .dontTransform()
                                .placeholder(circularProgressDrawable)
                                .into(imageView)
                            imageView.setOnClickListener {
                                dialogMessageClickListener.onPhotoClick(p0.privateUrl)
                            }
                        }

                        override fun onError(p0: QBResponseException?) {

                        }

                    })
            }
        }
    }

fun senderAdapterDelegate(dialogMessageClickListener: DialogMessageClickListener) = baseAdapterDelegate<SenderMessage>(
    R.layout.item_message_user, R.id.user_message_text, R.id.user_message_image, dialogMessageClickListener)

/**
 * Its predicate accepts every UiMessage, SenderMessage included, so the adapter's delegate order
 * decides which layout a sender message gets.
 */
fun addresseeAdapterDelegate(dialogMessageClickListener: DialogMessageClickListener) =
    baseAdapterDelegate<UiMessage>(R.layout.item_message_companion,
        R.id.companion_message_text, R.id.companion_message_image, dialogMessageClickListener)
