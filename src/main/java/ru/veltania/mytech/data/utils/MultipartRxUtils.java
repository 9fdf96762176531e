/*
 * Wraps a local file as a multipart form-data part for an OkHttp upload, emitted by a single-item
 * RxJava Observable. The path and File overloads both lead to getPartFromFile, which pairs a body
 * typed by the MultipartType with the form field name and the file's own name.
 */
package ru.veltania.mytech.data.utils;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartRxUtils {

    private MultipartRxUtils() {
    }

    public static Observable<MultipartBody.Part> getImagePartFromFilePath(String path, String paramName) {
        return getImagePartFromFile(new File(path), paramName);
    }

    public static Observable<MultipartBody.Part> getImagePartFromFile(File file, String paramName) {
        return getPartFromFile(file, MultipartType.IMAGE, paramName);
    }

    public static Observable<MultipartBody.Part> getPartFromFile(final File file, final MultipartType type, final String paramName) {
        // The request body is created when this method is called, not on subscription, because
        // Observable.just takes an already built value.
        return Observable.just(RequestBody.create(type.getMediaType(), file.getAbsoluteFile()))
                .map(mRequestBody -> MultipartBody.Part.createFormData(paramName, file.getName(), mRequestBody));
    }

    public enum MultipartType {
        IMAGE("image/*");
        private String mMediaTypeString;

        MultipartType(String mediaTypeString) {
            mMediaTypeString = mediaTypeString;
        }

        public MediaType getMediaType() {
            return MediaType.parse(mMediaTypeString);
        }
    }
}
