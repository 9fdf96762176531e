/*
 * Immutable value for one server validation error, with an optional name and field and a required
 * message. The constructor rejects a null message with NullPointerException, so a record without a
 * message cannot be built. equals and hashCode cover all three values and treat two nulls as
 * equal.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

 abstract class $AutoValue_DataValidationExceptionFactory_Response extends DataValidationExceptionFactory.Response {

  private final String name;

  private final String field;

  private final String message;

  $AutoValue_DataValidationExceptionFactory_Response(
      @Nullable String name,
      @Nullable String field,
      String message) {
    this.name = name;
    this.field = field;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  /**
   * The accessors repeat the JSON keys; name and field may return null, but message never does.
   */
  @SerializedName("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("field")
  @Nullable
  @Override
  public String field() {
    return field;
  }

  @SerializedName("message")
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "Response{"
         + "name=" + name + ", "
         + "field=" + field + ", "
         + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Response implementation and compares through its accessors, so equality is by
    // value, not by concrete class.
    if (o instanceof DataValidationExceptionFactory.Response) {
      DataValidationExceptionFactory.Response that = (DataValidationExceptionFactory.Response) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.field == null) ? (that.field() == null) : this.field.equals(that.field()))
           && (this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in order, multiplies by 1000003 and then XORs in its hash,
    // with null counted as 0. For example, with name null the value after the first step is
    // 1000003. Overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (field == null) ? 0 : this.field.hashCode();
    h$ *= 1000003;
    h$ ^= this.message.hashCode();
    return h$;
  }

}
