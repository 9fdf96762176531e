/*
 * Base layer of the generated Category value. It stores the four properties and requires id and
 * titleEn to be non-null in both the constructor and the builder. It gives value-based equals,
 * hashCode and toString. The builder collects the properties, and build reports all missing
 * required ones at once before constructing the concrete AutoValue_Category, which adds Parcel
 * support.
 */
package ru.veltania.mytech.data.model.category;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.ServerFile;

@SuppressWarnings("all")
abstract class $$AutoValue_Category extends Category {

  private final Long id;
  private final ServerFile icon;
  private final String titleEn;
  private final String titleInd;

  /**
   * Rejects a null id or titleEn with a NullPointerException naming the property; icon and
   * titleInd may stay null.
   */
  $$AutoValue_Category(
      Long id,
      @Nullable ServerFile icon,
      String titleEn,
      @Nullable String titleInd) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.icon = icon;
    if (titleEn == null) {
      throw new NullPointerException("Null titleEn");
    }
    this.titleEn = titleEn;
    this.titleInd = titleInd;
  }

  @SerializedName("id")
  @Override
  public Long id() {
    return id;
  }

  @SerializedName("icon")
  @Nullable
  @Override
  public ServerFile icon() {
    return icon;
  }

  @SerializedName("title_en")
  @Override
  public String titleEn() {
    return titleEn;
  }

  @SerializedName("title_ind")
  @Nullable
  @Override
  public String titleInd() {
    return titleInd;
  }

  @Override
  public String toString() {
    return "Category{"
        + "id=" + id + ", "
        + "icon=" + icon + ", "
        + "titleEn=" + titleEn + ", "
        + "titleInd=" + titleInd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Category rather than through this class's fields, so
    // two values are equal when all four properties match; nullable properties match when both are
    // null.
    if (o instanceof Category) {
      Category that = (Category) o;
      return this.id.equals(that.id())
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && this.titleEn.equals(that.titleEn())
          && (this.titleInd == null ? that.titleInd() == null : this.titleInd.equals(that.titleInd()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property's hash, with int overflow wrapping around.
    // For id 5 the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. A null icon
    // or titleInd contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= titleEn.hashCode();
    h$ *= 1000003;
    h$ ^= (titleInd == null) ? 0 : titleInd.hashCode();
    return h$;
  }

  @Override
  public Category.Builder toBuilder() {
    return new $$AutoValue_Category.Builder(this);
  }

  static final class Builder extends Category.Builder {
    private Long id;
    private ServerFile icon;
    private String titleEn;
    private String titleInd;
    Builder() {
    }
    /**
     * Copies every property of source, so the builder returned by toBuilder builds an equal object
     * until a setter changes it.
     */
    private Builder(Category source) {
      this.id = source.id();
      this.icon = source.icon();
      this.titleEn = source.titleEn();
      this.titleInd = source.titleInd();
    }
    @Override
    public Category.Builder id(Long id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Category.Builder icon(@Nullable ServerFile icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public Category.Builder titleEn(String titleEn) {
      if (titleEn == null) {
        throw new NullPointerException("Null titleEn");
      }
      this.titleEn = titleEn;
      return this;
    }
    @Override
    public Category.Builder titleInd(@Nullable String titleInd) {
      this.titleInd = titleInd;
      return this;
    }
    @Override
    public Category build() {
      // Collects every absent required property before failing. A builder with neither id nor
      // titleEn set throws with the message Missing required properties: id titleEn.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.titleEn == null) {
        missing += " titleEn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Category(
          this.id,
          this.icon,
          this.titleEn,
          this.titleInd);
    }
  }

}
