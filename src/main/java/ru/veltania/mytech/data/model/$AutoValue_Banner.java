/*
 * An immutable banner made of a Versions value, an int id and a url, compared and hashed by value;
 * for versions, equals relies on the Versions type. A Builder, started empty or by toBuilder,
 * collects the three values, and build() refuses to construct AutoValue_Banner until each one has
 * been set.
 */
package ru.veltania.mytech.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds Banner's three properties. versions and url are required, so a null for either throws
 * NullPointerException here or in the builder.
 */
@SuppressWarnings("all")
abstract class $AutoValue_Banner extends Banner {

  private final Versions versions;
  private final int id;
  private final String url;

  $AutoValue_Banner(
      Versions versions,
      int id,
      String url) {
    // versions is checked before id is stored and url after it, so when both are null the
    // exception names versions.
    if (versions == null) {
      throw new NullPointerException("Null versions");
    }
    this.versions = versions;
    this.id = id;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("versions")
  @Override
  public Versions versions() {
    return versions;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Banner{"
        + "versions=" + versions + ", "
        + "id=" + id + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Banner) {
      Banner that = (Banner) o;
      // versions and url need no null test because the constructor rejects null for both. The
      // versions comparison relies on Versions.equals.
      return this.versions.equals(that.versions())
          && this.id == that.id()
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= versions.hashCode();
    h$ *= 1000003;
    // The int id goes into the hash as its own value.
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

  @Override
  public Banner.Builder toBuilder() {
    return new $AutoValue_Banner.Builder(this);
  }

  static final class Builder extends Banner.Builder {
    private Versions versions;
    /**
     * Boxed so that an id never passed to id(int) stays null and is caught in build(). An int
     * field would default to 0 and slip through.
     */
    private Integer id;
    private String url;
    Builder() {
    }
    private Builder(Banner source) {
      // Called only from toBuilder. id autoboxes from int, so a copied Builder passes build() with
      // no further setters.
      this.versions = source.versions();
      this.id = source.id();
      this.url = source.url();
    }
    @Override
    public Banner.Builder versions(Versions versions) {
      if (versions == null) {
        throw new NullPointerException("Null versions");
      }
      this.versions = versions;
      return this;
    }
    @Override
    public Banner.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Banner.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public Banner build() {
      // Names are appended in property order, so new Builder().id(3).build() throws "Missing
      // required properties: versions url".
      String missing = "";
      if (this.versions == null) {
        missing += " versions";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Banner(
        this.versions,
        this.id,
        this.url);
    }
  }

}
