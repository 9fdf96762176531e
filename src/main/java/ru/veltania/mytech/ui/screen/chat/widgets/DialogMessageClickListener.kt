/*
 * Callback for taps on a chat image, receiving the file's URL.
 */
package ru.veltania.mytech.ui.screen.chat.widgets

interface DialogMessageClickListener {
    fun onPhotoClick(url:String)
}
