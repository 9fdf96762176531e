/*
 * Holds the chat history page size of 50 items.
 */
package ru.veltania.mytech.quickblox

const val CHAT_HISTORY_ITEMS_PER_PAGE = 50
