/*
 * Dagger module for the network layer that includes RestModule and adds its own bindings on top.
 * The endpoint string comes from a system property with a built-in default, is available under the
 * name EndPoint, and is parsed into an HttpUrl. The OkHttpClient named Api is built from an
 * injected base client plus two interceptors through RestModule.createApiClient. Each remaining
 * method turns the shared Retrofit instance into an implementation of one rest interface, and
 * every binding here is marked ApplicationScope.
 */
package ru.veltania.mytech.data.rest;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.interceptor.ApiHeadersInterceptor;
import ru.veltania.mytech.data.rest.interceptor.RestExceptionInterceptor;
import ru.veltania.mytech.data.rest.repositories.BannersRestRepository;
import ru.veltania.mytech.data.rest.repositories.CategoriesRestRepository;
import ru.veltania.mytech.data.rest.repositories.ChatRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerProfileRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerReviewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.CustomerTicketRestRepository;
import ru.veltania.mytech.data.rest.repositories.DeviceTokenRestRepository;
import ru.veltania.mytech.data.rest.repositories.DocumentsRestRepository;
import ru.veltania.mytech.data.rest.repositories.NewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianProfileRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianReviewsRestRepository;
import ru.veltania.mytech.data.rest.repositories.TechnicianTicketRestRepository;

@Module(includes = RestModule.class)
public final class ReleaseRestModule {

    @Provides
    @ApplicationScope
    HttpUrl provideHttpUrl(@Named("EndPoint") String endPoint) {
        // HttpUrl.parse returns null instead of throwing when the string is not a well-formed http
        // or https URL, so the endpoint value must be a complete URL with its scheme.
        return HttpUrl.parse(endPoint);
    }

    @Provides
    @Named("Api")
    @ApplicationScope
    OkHttpClient provideApiClient(
            OkHttpClient client,
            RestExceptionInterceptor restExceptionInterceptor,
            ApiHeadersInterceptor apiHeadersInterceptor) {
        // createApiClient hands back a builder rather than a client, so build() is called here;
        // the result is what any injection point asking for the Api-named OkHttpClient receives.
        OkHttpClient.Builder builder = RestModule.createApiClient(client, restExceptionInterceptor, apiHeadersInterceptor);
        return builder.build();
    }

    @Provides
    @ApplicationScope
    CustomerProfileRestRepository provideCustomerProfileRestService(Retrofit retrofit) {
        // retrofit.create returns a proxy that implements the interface from its annotated
        // methods; the scope annotation lets the component reuse one proxy rather than create a
        // new one for each injection.
        return retrofit.create(CustomerProfileRestRepository.class);
    }

    @Provides
    @ApplicationScope
    TechnicianProfileRestRepository provideTechnicianProfileRestService(Retrofit retrofit) {
        return retrofit.create(TechnicianProfileRestRepository.class);
    }

    @Provides
    @ApplicationScope
    CategoriesRestRepository provideCategoriesRestRepository(Retrofit retrofit) {
        return retrofit.create(CategoriesRestRepository.class);
    }

    @Provides
    @ApplicationScope
    CustomerTicketRestRepository provideCustomerTicketRestRepository(Retrofit retrofit) {
        return retrofit.create(CustomerTicketRestRepository.class);
    }

    @Provides
    @ApplicationScope
    ChatRestRepository provideChatRestRepository(Retrofit retrofit) {
        return retrofit.create(ChatRestRepository.class);
    }

    @Provides
    @ApplicationScope
    CustomerReviewsRestRepository provideCustomerReviewsRestRepository(Retrofit retrofit) {
        // The CustomerReviewsRepository constructor receives this binding.
        return retrofit.create(CustomerReviewsRestRepository.class);
    }

    @Provides
    @ApplicationScope
    TechnicianTicketRestRepository provideTechnicianTicketRestRepository(Retrofit retrofit) {
        return retrofit.create(TechnicianTicketRestRepository.class);
    }

    @Provides
    @ApplicationScope
    DocumentsRestRepository provideDocumentsRestRepository(Retrofit retrofit) {
        return retrofit.create(DocumentsRestRepository.class);
    }

    @Provides
    @ApplicationScope
    DeviceTokenRestRepository provideDeviceTokenRestRepository(Retrofit retrofit) {
        return retrofit.create(DeviceTokenRestRepository.class);
    }

    @Provides
    @ApplicationScope
    TechnicianReviewsRestRepository provideTechnicianReviewsRestRepository(Retrofit retrofit) {
        // The TechnicianReviewsRepository constructor receives this binding.
        return retrofit.create(TechnicianReviewsRestRepository.class);
    }

    @Provides
    @ApplicationScope
    BannersRestRepository provideBannersRestRepository(Retrofit retrofit) {
        return retrofit.create(BannersRestRepository.class);
    }

    @Provides
    @ApplicationScope
    NewsRestRepository provideNewsRestRepository(Retrofit retrofit) {
        return retrofit.create(NewsRestRepository.class);
    }

    @Provides
    @Named("EndPoint")
    @ApplicationScope
    String provideEndpoint() {
        // The default is returned only when the mytech.api.url property is absent, so any value
        // that is set, even a malformed one, goes on to provideHttpUrl unchanged.
        return System.getProperty("mytech.api.url", "https://api.service-host.example/");
    }
}
