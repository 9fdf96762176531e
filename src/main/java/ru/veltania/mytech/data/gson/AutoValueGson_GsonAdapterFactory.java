/*
 * Hands Gson the type adapter for each listed model and each REST response type. Gson asks the
 * factory for a type, the raw class is tested against each listed class in turn, and the first
 * match returns that class's own typeAdapter(gson). Types that are not listed get null, so Gson
 * asks its other factories. Nothing is cached here.
 */
package ru.veltania.mytech.data.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.Versions;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketCreateModel;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.DataValidationExceptionFactory;
import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.ForbiddenExceptionFactory;
import ru.veltania.mytech.data.rest.response.BannersResponse;
import ru.veltania.mytech.data.rest.response.CategoriesResponse;
import ru.veltania.mytech.data.rest.response.ChatResponse;
import ru.veltania.mytech.data.rest.response.DocumentsResponse;
import ru.veltania.mytech.data.rest.response.GetChatCredentialsResponse;
import ru.veltania.mytech.data.rest.response.GetOpenedChatsResponse;
import ru.veltania.mytech.data.rest.response.NewsListResponse;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rest.response.StartChatResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.rest.response.TechniciansResponse;
import ru.veltania.mytech.data.rest.response.TicketListResponse;

/**
 * One branch per AutoValue model with a typeAdapter(Gson) method. A subclass of a model (the
 * generated AutoValue_ classes) gets the model's adapter too; any other type gets null, so Gson
 * moves on to its next factory.
 */
public final class AutoValueGson_GsonAdapterFactory extends GsonAdapterFactory {
  /**
   * Gson calls this the first time it needs an adapter for a TypeToken, and reuses the result for
   * that token after that.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Generics are erased here. For List<Banner> the raw type is List, which matches no branch.
    // Gson's collection handling then asks again for Banner as the element type.
    Class<?> rawType = type.getRawType();
    // isAssignableFrom is true for the class itself and for any subclass of it. The branches are
    // tried top to bottom and the first match wins, so where one listed type extends another, the
    // order decides which adapter is used.
    if (Banner.class.isAssignableFrom(rawType)) {
      // The cast is unchecked: it is not tested when it runs, so a wrong adapter would only fail
      // later, where Gson uses its result.
      return (TypeAdapter<T>) Banner.typeAdapter(gson);
    } else if (Location.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Location.typeAdapter(gson);
    } else if (Meta.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Meta.typeAdapter(gson);
    } else if (News.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) News.typeAdapter(gson);
    } else if (Review.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Review.typeAdapter(gson);
    } else if (ServerFile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ServerFile.typeAdapter(gson);
    } else if (Versions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Versions.typeAdapter(gson);
    } else if (Category.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Category.typeAdapter(gson);
    } else if (Ticket.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Ticket.typeAdapter(gson);
    } else if (TicketCreateModel.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TicketCreateModel.typeAdapter(gson);
    } else if (Customer.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Customer.typeAdapter(gson);
    } else if (Technician.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Technician.typeAdapter(gson);
    } else if (DataValidationExceptionFactory.Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DataValidationExceptionFactory.Response.typeAdapter(gson);
    } else if (ForbiddenExceptionFactory.Response.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ForbiddenExceptionFactory.Response.typeAdapter(gson);
    } else if (BannersResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) BannersResponse.typeAdapter(gson);
    } else if (CategoriesResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) CategoriesResponse.typeAdapter(gson);
    } else if (ChatResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ChatResponse.typeAdapter(gson);
    } else if (DocumentsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DocumentsResponse.typeAdapter(gson);
    } else if (GetChatCredentialsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetChatCredentialsResponse.typeAdapter(gson);
    } else if (GetOpenedChatsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) GetOpenedChatsResponse.typeAdapter(gson);
    } else if (NewsListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) NewsListResponse.typeAdapter(gson);
    } else if (ReviewsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ReviewsResponse.typeAdapter(gson);
    } else if (StartChatResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StartChatResponse.typeAdapter(gson);
    } else if (SuccessResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SuccessResponse.typeAdapter(gson);
    } else if (TechniciansResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TechniciansResponse.typeAdapter(gson);
    } else if (TicketListResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) TicketListResponse.typeAdapter(gson);
    } else {
      // Returning null is how a Gson factory declines a type, so Gson does not fail here and
      // simply moves on to its next factory.
      return null;
    }
  }
}
