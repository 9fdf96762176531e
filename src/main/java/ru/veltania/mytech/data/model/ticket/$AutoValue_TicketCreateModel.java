/*
 * Holds the inputs for creating a ticket: five required properties (four Editable texts and a
 * Category) plus an optional Location. The constructor and the Builder setters both reject null
 * for the required ones. The abstract class supplies accessors, toString, equals and hashCode over
 * all six values. The Builder collects values one at a time, or copies them from an existing model
 * through toBuilder, and build reports every unset required property at once before constructing
 * AutoValue_TicketCreateModel. The fields keep the Editable references as given, so text changed
 * later through the same Editable is what the accessors return.
 */
package ru.veltania.mytech.data.model.ticket;

import android.text.Editable;

import androidx.annotation.Nullable;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;

abstract class $AutoValue_TicketCreateModel extends TicketCreateModel {

  private final Editable problem;

  private final Editable description;

  private final Category category;

  private final Editable phoneNumber;

  private final Editable flatNumber;

  @Nullable
  private final Location location;

  $AutoValue_TicketCreateModel(
      final Editable problem, 
      final Editable description, 
      final Category category, 
      final Editable phoneNumber, 
      final Editable flatNumber, 
      @Nullable final Location location) {

    // Each required argument is checked just before its field is set, so the first null in
    // parameter order is the one reported; only location may be null.
    if (problem == null) {
      throw new NullPointerException("Null problem");
    }
    this.problem = problem;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (flatNumber == null) {
      throw new NullPointerException("Null flatNumber");
    }
    this.flatNumber = flatNumber;
    this.location = location;

  }

  @Override
  public Editable problem() {
    return problem;
  }

  @Override
  public Editable description() {
    return description;
  }

  @Override
  public Category category() {
    return category;
  }

  @Override
  public Editable phoneNumber() {
    return phoneNumber;
  }

  @Override
  public Editable flatNumber() {
    return flatNumber;
  }

  @Nullable
  @Override
  public Location location() {
    return location;
  }

  @Override
  public String toString() {
    return "TicketCreateModel{"
        + "problem=" + problem + ", "
        + "description=" + description + ", "
        + "category=" + category + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "flatNumber=" + flatNumber + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TicketCreateModel and compares through its accessors, not only instances of this
    // class. Two null locations count as equal.
    if (o instanceof TicketCreateModel) {
      TicketCreateModel that = (TicketCreateModel) o;
      return (this.problem.equals(that.problem()))
           && (this.description.equals(that.description()))
           && (this.category.equals(that.category()))
           && (this.phoneNumber.equals(that.phoneNumber()))
           && (this.flatNumber.equals(that.flatNumber()))
           && (this.location == null ? that.location() == null : this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // that property's hash, so the order affects the result. A null location contributes 0 after
    // the last multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= problem.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= flatNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    return h$;
  }

  @Override
  public TicketCreateModel.Builder toBuilder() {
    return new $AutoValue_TicketCreateModel.Builder(this);
  }

  static final class Builder extends TicketCreateModel.Builder {
    private Editable problem;
    private Editable description;
    private Category category;
    private Editable phoneNumber;
    private Editable flatNumber;
    private Location location;
    Builder() {
    }
    /**
     * Copies all six values from the source so that toBuilder callers can change some of them and
     * rebuild; the required values are already non-null here.
     */
    private Builder(TicketCreateModel source) {
      this.problem = source.problem();
      this.description = source.description();
      this.category = source.category();
      this.phoneNumber = source.phoneNumber();
      this.flatNumber = source.flatNumber();
      this.location = source.location();
    }
    /**
     * Setters for required properties reject null at once, so the check in build only catches
     * properties that were never set.
     */
    @Override
    public TicketCreateModel.Builder problem(Editable problem) {
      if (problem == null) {
        throw new NullPointerException("Null problem");
      }
      this.problem = problem;
      return this;
    }
    @Override
    public TicketCreateModel.Builder description(Editable description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public TicketCreateModel.Builder category(Category category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public TicketCreateModel.Builder phoneNumber(Editable phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public TicketCreateModel.Builder flatNumber(Editable flatNumber) {
      if (flatNumber == null) {
        throw new NullPointerException("Null flatNumber");
      }
      this.flatNumber = flatNumber;
      return this;
    }
    /**
     * Accepts null, which clears any location set earlier.
     */
    @Override
    public TicketCreateModel.Builder location(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public TicketCreateModel build() {
      // Gathers the names of unset required properties, each with a leading space. For example,
      // with problem and category unset, the message becomes "Missing required properties: problem
      // category".
      String missing = "";
      if (this.problem == null) {
        missing += " problem";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (this.flatNumber == null) {
        missing += " flatNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TicketCreateModel(
          this.problem,
          this.description,
          this.category,
          this.phoneNumber,
          this.flatNumber,
          this.location);
    }
  }

}
