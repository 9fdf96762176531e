package ru.veltania.mytech.ui.exception;

/**
 * Marker for throwables the transformer and CommonExceptionConsumer may send to the shared
 * handlers.
 */
public interface CommonProcessingException {
}
