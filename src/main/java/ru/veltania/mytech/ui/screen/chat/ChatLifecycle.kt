/*
 * Keeps one mutable, process-wide foreground flag that reads false until assigned.
 */
package ru.veltania.mytech.ui.screen.chat

object ChatLifecycle {

    var isForeground: Boolean = false
}
