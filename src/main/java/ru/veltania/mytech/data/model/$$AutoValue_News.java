/*
 * An immutable news item whose id must be non-null, checked in both the constructor and the
 * Builder's id setter. equals and hashCode compare all four properties by value. toBuilder copies
 * them into a Builder whose build() reports an unset id before it constructs AutoValue_News.
 */
package ru.veltania.mytech.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds News's four properties. id is required; title, text and createdAt may be null.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_News extends News {

  private final Integer id;
  private final String title;
  private final String text;
  private final String createdAt;

  $$AutoValue_News(
      Integer id,
      @Nullable String title,
      @Nullable String text,
      @Nullable String createdAt) {
    // Rejecting null here is what lets equals and hashCode call methods on id without null checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.text = text;
    this.createdAt = createdAt;
  }

  @SerializedName("id")
  @Override
  public Integer id() {
    return id;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("text")
  @Nullable
  @Override
  public String text() {
    return text;
  }

  /**
   * The JSON key is "created_at", while the other three keys match their method names.
   */
  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public String toString() {
    return "News{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "text=" + text + ", "
        + "createdAt=" + createdAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof News) {
      News that = (News) o;
      // this.id is never null after construction. If that.id() is null, Integer.equals returns
      // false instead of throwing.
      return this.id.equals(that.id())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    return h$;
  }

  @Override
  public News.Builder toBuilder() {
    return new $$AutoValue_News.Builder(this);
  }

  static final class Builder extends News.Builder {
    private Integer id;
    private String title;
    private String text;
    private String createdAt;
    Builder() {
    }
    /**
     * Called only by toBuilder. The Builder holds the same references, and later setter calls
     * replace them without touching the source.
     */
    private Builder(News source) {
      this.id = source.id();
      this.title = source.title();
      this.text = source.text();
      this.createdAt = source.createdAt();
    }
    @Override
    public News.Builder id(Integer id) {
      // A null fails here at once with NullPointerException. An id that was never set is caught
      // later in build() as IllegalStateException instead.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public News.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public News.Builder text(@Nullable String text) {
      this.text = text;
      return this;
    }
    @Override
    public News.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public News build() {
      // Collects the names of unset required properties. For a Builder given only title("x"),
      // missing becomes " id" and build() throws "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_News(
        this.id,
        this.title,
        this.text,
        this.createdAt);
    }
  }

}
