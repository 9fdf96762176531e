/*
 * Manages documents on the server: uploading an image file as a document, listing documents by
 * user id, fetching one and deleting one. Uploads first go through MultipartRxUtils, which turns
 * the file path into a multipart part, and then to the REST call.
 */
package ru.veltania.mytech.data.repositories;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.rest.repositories.DocumentsRestRepository;
import ru.veltania.mytech.data.rest.response.DocumentsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.utils.MultipartRxUtils;

@ApplicationScope
public class DocumentsRepository {

    private final DocumentsRestRepository mRestService;

    @Inject
    public DocumentsRepository(DocumentsRestRepository restService) {
        mRestService = restService;
    }

    /**
     * The multipart part is named "file", so renaming it changes the form field the upload sends;
     * flatMap then passes the part to createDocument.
     */
    public Observable<ServerFile> createDocument(String imagePath) {
        return MultipartRxUtils.getImagePartFromFilePath(imagePath, "file")
                .flatMap(mRestService::createDocument);
    }

    public Observable<DocumentsResponse> getDocuments(int userId) {
        return mRestService.getDocuments(userId);
    }

    public Observable<ServerFile> getDocument(int documentId) {
        return mRestService.getDocument(documentId);
    }

    /**
     * Emits the server's result flag from SuccessResponse.
     */
    public Observable<Boolean> deleteDocument(int documentId) {
        return mRestService.deleteDocument(documentId)
                .map(SuccessResponse::result);
    }

}
