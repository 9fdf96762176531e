package ru.veltania.mytech.ui.exception;

/**
 * Marker for throwables the transformer may send to the shared handlers. CommonExceptionConsumer
 * ignores them.
 */
public interface CommonProcessingException {
}
