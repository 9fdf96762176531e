/*
 * Immutable value type holding one string, read from the JSON key jabber_id into jabberId through
 * the adapter that typeAdapter returns.
 */
package ru.veltania.mytech.data.rest.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ChatResponse {

  public static TypeAdapter<ChatResponse> typeAdapter(Gson gson) {
    return new AutoValue_ChatResponse.GsonTypeAdapter(gson);
  }

  @SerializedName("jabber_id")
  public abstract String jabberId();
}
