/*
 * Carries either a value or an error from an operation, with State telling which one is set. Each
 * private constructor fills one field and leaves the other null, so callers should check getState
 * before reading. A RESULT wrapper still holds null if null data was passed to create.
 */
package ru.veltania.mytech.domain.entity;

public class ResultWrapper<T> {

  public static <T> ResultWrapper<T> create(T data) {
    return new ResultWrapper<T>(data);
  }

  public static <T> ResultWrapper<T> create(Throwable t) {
    return new ResultWrapper<T>(t);
  }

  private final T result;
  private final Throwable throwable;

  public enum State {
    RESULT, ERROR
  }

  private final State state;

  private ResultWrapper(T result) {
    this.result = result;
    this.throwable = null;
    this.state = State.RESULT;
  }

  private ResultWrapper(Throwable throwable) {
    this.result = null;
    this.throwable = throwable;
    this.state = State.ERROR;
  }

  public T getResult() {
    return result;
  }

  public Throwable getThrowable() {
    return throwable;
  }

  public State getState() {
    return state;
  }
}
