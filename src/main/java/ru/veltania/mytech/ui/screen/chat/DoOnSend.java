/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package ru.veltania.mytech.ui.screen.chat;

public interface DoOnSend {
    void doOnSend();
}
