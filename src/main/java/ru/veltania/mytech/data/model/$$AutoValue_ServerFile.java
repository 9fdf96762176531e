/*
 * An immutable file reference with a non-null fileUrl and a primitive int id, compared and hashed
 * by value. Its Builder keeps id boxed so that build() can tell an unset id from 0, and it refuses
 * to build until both values are given.
 */
package ru.veltania.mytech.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds ServerFile's two properties. fileUrl is required and id is a primitive int.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_ServerFile extends ServerFile {

  private final String fileUrl;
  private final int id;

  $$AutoValue_ServerFile(
      String fileUrl,
      int id) {
    if (fileUrl == null) {
      throw new NullPointerException("Null fileUrl");
    }
    this.fileUrl = fileUrl;
    this.id = id;
  }

  /**
   * Gson maps fileUrl to the JSON key "file_url".
   */
  @SerializedName("file_url")
  @Override
  public String fileUrl() {
    return fileUrl;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @Override
  public String toString() {
    return "ServerFile{"
        + "fileUrl=" + fileUrl + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerFile) {
      ServerFile that = (ServerFile) o;
      return this.fileUrl.equals(that.fileUrl())
          && this.id == that.id();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= fileUrl.hashCode();
    h$ *= 1000003;
    // The int id is mixed in directly as its own hash value.
    h$ ^= id;
    return h$;
  }

  @Override
  public ServerFile.Builder toBuilder() {
    return new $$AutoValue_ServerFile.Builder(this);
  }

  static final class Builder extends ServerFile.Builder {
    private String fileUrl;
    /**
     * Boxed so that null means "not yet set". A primitive would default to 0 and pass the check in
     * build().
     */
    private Integer id;
    Builder() {
    }
    private Builder(ServerFile source) {
      this.fileUrl = source.fileUrl();
      // source.id() autoboxes into the Integer field, so a copied Builder passes build() with no
      // further setters.
      this.id = source.id();
    }
    @Override
    public ServerFile.Builder fileUrl(String fileUrl) {
      if (fileUrl == null) {
        throw new NullPointerException("Null fileUrl");
      }
      this.fileUrl = fileUrl;
      return this;
    }
    @Override
    public ServerFile.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public ServerFile build() {
      // For new Builder().fileUrl("u").build(), only id is unset, so the message reads "Missing
      // required properties: id". With neither value set, it reads "Missing required properties:
      // fileUrl id".
      String missing = "";
      if (this.fileUrl == null) {
        missing += " fileUrl";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ServerFile(
        this.fileUrl,
        this.id);
    }
  }

}
