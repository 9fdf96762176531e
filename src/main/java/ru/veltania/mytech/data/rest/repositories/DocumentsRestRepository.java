/*
 * Declares Retrofit endpoints for a technician's documents: paging through them, uploading one as
 * a caller-built multipart part, and reading or deleting one by integer id. Both the upload and
 * the single-document read emit a ServerFile.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.rest.response.DocumentsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface DocumentsRestRepository {
    String DOCUMENTS_PATH = "technicians/documents";
    /**
     * GET and DELETE share this path; docId 12 gives technicians/documents/12.
     */
    String CURRENT_DOCUMENT_PATH = DOCUMENTS_PATH + "/{id}";

    @GET(DOCUMENTS_PATH)
    Observable<DocumentsResponse> getDocuments(@Query("page") int page);

    @Multipart
    @POST(DOCUMENTS_PATH)
    Observable<ServerFile> createDocument(@Part MultipartBody.Part file);

    @GET(CURRENT_DOCUMENT_PATH)
    Observable<ServerFile> getDocument(@Path("id") int docId);

    @DELETE(CURRENT_DOCUMENT_PATH)
    Observable<SuccessResponse> deleteDocument(@Path("id") int docId);
}
