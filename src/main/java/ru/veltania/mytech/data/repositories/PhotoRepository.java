/*
 * Lets a screen get a photo as a downscaled JPEG file, either taken with the camera app or picked
 * from a gallery app, and also decodes, rotates and saves bitmaps. The camera and gallery
 * Flowables launch an external activity through the attached Activity and park a
 * PhotoResultListener in a shared list. The host must forward its onActivityResult here; this
 * walks that list so the matching listener can remove itself and resume the chain. The chosen
 * image is decoded with a power-of-two sample size, optionally rotated from its EXIF orientation,
 * and re-encoded at quality 75 into a temporary file on an IO thread. The file is then delivered
 * on the main thread, and each new temporary file wipes the temp folder first.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.content.FileProvider;

import com.livetyping.utils.Binder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.utils.gallerypictureloader.ImageHeaderParser;

import timber.log.Timber;

@ApplicationScope
public class PhotoRepository extends Binder<Activity> {

    /**
     * Passed to PermissionRepository when getFileFromCamera asks for camera permission.
     */
    public static final int RC_PERMISSION_CAMERA = 516;

    /**
     * Matched by the gallery listener to claim the result that openGallery started.
     */
    public static final int RC_GALLERY = 1786;

    /**
     * Matched by the camera listener to claim the result that openCamera started.
     */
    public static final int RC_CAMERA = 1787;

    private static final String CATALOG_NAME = "com.ptsku.mytech";

    private static final String TEMP_CATALOG_NAME = "tmp";

    /**
     * Second-precision timestamp pattern used in both temp and saved file names.
     */
    private static final String TEMP_FORMAT_FILE_NAME = "yyyyMMddHHmmss";

    /**
     * Limit in pixels for each side (4096); getSizedOptions halves the image until both sides fit.
     */
    public static final int DEFAULT_PHOTO_SIZE = 1024 * 4;

    /**
     * Relative path passed to getExternalFilesDir, so saved images land in app-specific external
     * storage, not a shared folder.
     */
    private static final String CATALOG_PATH = Environment.DIRECTORY_PICTURES + "/" + CATALOG_NAME + "/";

    private static final String TEMP_CATALOG_PATH = Environment.DIRECTORY_PICTURES + "/" + TEMP_CATALOG_NAME + "/";

    private final PermissionRepository mPermissionRepository;

    private final ContentResolver mContentResolver;

    private final Application mApplication;

    /**
     * Pending listeners, one for each camera or gallery request still awaiting its result;
     * dispatch and cancellation removal lock on this repository.
     */
    private List<PhotoResultListener> mPhotoResultListeners = new ArrayList<>();

    @Inject
    public PhotoRepository(Application application,
                           PermissionRepository permissionRepository) {
        this.mApplication = application;
        this.mContentResolver = application.getContentResolver();
        this.mPermissionRepository = permissionRepository;
    }

    /**
     * Each listener gets the live iterator and, when the request code is its own, removes itself
     * through it. Removing through the list instead would break the ongoing iteration with a
     * ConcurrentModificationException.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        synchronized (this) {
            Iterator<PhotoResultListener> iterator = mPhotoResultListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onActivityResult(requestCode, resultCode, data, iterator);
            }
        }
    }

    /**
     * Picks the flow for the source, with default size and orientation fixing, and logs the size;
     * integer division means a 1500-byte file logs as 1kb.
     */
    public Flowable<File> getFile(PhotoSource photoSource) {
        switch (photoSource) {
            case CAMERA:
                return getFileFromCamera()
                        .doOnNext(file -> Timber.d("Photo converted, size: " + file.length() / 1024 + "kb"));
            case GALLERY:
                return getFileFromGallery()
                        .doOnNext(file -> Timber.d("Photo converted, size: " + file.length() / 1024 + "kb"));
            default:
                // Reached only for an enum constant other than CAMERA and GALLERY.
                throw new IllegalArgumentException("photoSource must not be not null");
        }
    }

    public Flowable<File> getFileFromCamera() {
        return getFileFromCamera(DEFAULT_PHOTO_SIZE, true);
    }

    /**
     * Emits nothing when permission is denied, because the false value is filtered out. On grant
     * the camera writes straight into a new temp file via EXTRA_OUTPUT, so on RESULT_OK the
     * listener reads that file back through its URI instead of using the returned Intent. A
     * cancelled capture completes with no item.
     */
    public Flowable<File> getFileFromCamera(int maxPhotoSize, boolean fixOrientation) {
        return mPermissionRepository.checkCameraPermission(RC_PERMISSION_CAMERA)
                .filter(aBoolean -> aBoolean)
                .flatMap(aBoolean -> Flowable.create(emitter -> {
                    Activity activity = getAttachedObject();
                    if (activity == null) {
                        emitter.onError(new Throwable("Cannot get file from camera. Haven't attached activity"));
                        return;
                    }
                    // Created before the camera is launched so the capture target exists; this
                    // call also wipes earlier temp files.
                    File tempImageFile = createTempImageFile();
                    openCamera(tempImageFile);
                    PhotoResultListener listener = (requestCode, resultCode, data, photoResultListenerIterator) -> {
                        if (requestCode != RC_CAMERA)
                            return;
                        // Removing itself through the dispatch iterator means the listener handles
                        // at most one result.
                        photoResultListenerIterator.remove();
                        if (resultCode != Activity.RESULT_OK) {
                            emitter.onComplete();
                            return;
                        }
                        // The inner getFile decodes on the IO thread and emits back on the main
                        // thread.
                        getFile(getUriFromFile(tempImageFile), maxPhotoSize, fixOrientation)
                                .subscribe(file -> {
                                    emitter.onNext(file);
                                    emitter.onComplete();
                                }, emitter::onError);
                    };
                    mPhotoResultListeners.add(listener);
                    // Disposing before a result arrives drops the listener, so a later result is
                    // ignored instead of reaching a finished emitter.
                    emitter.setCancellable(() -> {
                        synchronized (PhotoRepository.this) {
                            mPhotoResultListeners.remove(listener);
                        }
                    });
                }, BackpressureStrategy.ERROR));
    }

    public Flowable<File> getFileFromGallery() {
        return getFileFromGallery(DEFAULT_PHOTO_SIZE, true);
    }

    /**
     * Same pattern as the camera flow but without a permission step; the picked image URI comes
     * from the result Intent.
     */
    public Flowable<File> getFileFromGallery(int maxPhotoSize, boolean fixOrientation) {
        return Flowable.create(emitter -> {
            Activity activity = getAttachedObject();
            if (activity == null) {
                emitter.onError(new Throwable("Cannot get file from gallery. Haven't attached activity"));
                return;
            }
            openGallery();
            PhotoResultListener listener = (requestCode, resultCode, data, photoResultListenerIterator) -> {
                if (requestCode != RC_GALLERY)
                    return;
                photoResultListenerIterator.remove();
                if (resultCode != Activity.RESULT_OK) {
                    emitter.onComplete();
                    return;
                }
                // A RESULT_OK with no URI is treated as an error rather than an empty completion.
                if (data.getData() == null) {
                    emitter.onError(new Throwable("Cannot get file from gallery. Data from intent is null"));
                    return;
                }
                getFile(data.getData(), maxPhotoSize, fixOrientation)
                        .subscribe(file -> {
                                    emitter.onNext(file);
                                    emitter.onComplete();
                                },
                                e -> emitter.onError(e));
            };
            mPhotoResultListeners.add(listener);
            emitter.setCancellable(() -> {
                synchronized (PhotoRepository.this) {
                    mPhotoResultListeners.remove(listener);
                }
            });
        }, BackpressureStrategy.ERROR);
    }

    /**
     * The whole bitmap is decoded before createTempImageFile wipes the temp folder, so when the
     * source is the camera capture in that folder it is deleted only after being read. Any
     * failure, such as an unreadable stream or non-image content, goes to onError.
     */
    private Flowable<File> getFile(Uri imageUri, int maxPhotoSize, boolean fixOrientation) {
        return Flowable.<File>create(emitter -> {
            try {
                Bitmap bitmap = getBitmap(imageUri, maxPhotoSize, fixOrientation);
                File tempImageFile = createTempImageFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(tempImageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
                }
                emitter.onNext(tempImageFile);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
                emitter.onComplete();
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void openGallery() {
        Activity activity = getAttachedObjectWithCheck();
        Intent intent;
        // From API 24 the document picker is used, limited to openable image content; older
        // versions pick straight from the MediaStore images table.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        activity.startActivityForResult(intent, RC_GALLERY);
    }

    private void openCamera(File photoFile) {
        Activity activity = getAttachedObjectWithCheck();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriFromFile(photoFile));
        activity.startActivityForResult(intent, RC_CAMERA);
    }

    /**
     * Above API 21 a FileProvider content URI is used, and its authority must match the provider
     * declared for the app; older versions pass a plain file URI. The camera app writes to this
     * URI, and getFile later reads it back through the ContentResolver.
     */
    private Uri getUriFromFile(File photoFile) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(mApplication, "com.ptsku.mytech.file_provider", photoFile);
        } else {
            return Uri.fromFile(photoFile);
        }
    }

    @WorkerThread
    public Bitmap getBitmap(Uri imageUri, int maxPhotoSize) throws IOException {
        return getBitmap(imageUri, maxPhotoSize, true);
    }

    /**
     * Opens the URI three times, once each for bounds, EXIF orientation and pixel decoding,
     * because each pass consumes its stream.
     */
    @WorkerThread
    private Bitmap getBitmap(Uri imageUri, int maxPhotoSize, boolean fixOrientation) throws IOException {
        BitmapFactory.Options options = getSizedOptions(imageUri, maxPhotoSize);

        int orientation;
        try (InputStream imageStreamForExif = mContentResolver.openInputStream(imageUri)) {
            orientation = new ImageHeaderParser(imageStreamForExif).getOrientation();
        }

        Bitmap miniature;
        try (InputStream imageStreamForMiniature = mContentResolver.openInputStream(imageUri)) {
            miniature = BitmapFactory.decodeStream(imageStreamForMiniature, null, options);
        }

        return fixOrientation ? rotate(miniature, orientation) : miniature;
    }

    @NonNull
    private BitmapFactory.Options getSizedOptions(Uri imageUri, int maxPhotoSize) throws IOException {
        InputStream imageStream = mContentResolver.openInputStream(imageUri);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        if (imageStream != null) {
            imageStream.close();
        }
        if (options.outHeight <= 0 || options.outWidth <= 0) {
            throw new InvalidObjectException(null);
        }
        RectF size = new RectF(0, 0, options.outWidth, options.outHeight);
        int sample = 1;
        int width = (int) size.width();
        int height = (int) size.height();
        while (width > maxPhotoSize || height > maxPhotoSize) {
            width = width / 2;
            height = height / 2;
            sample *= 2;
        }
        if (width == 0 || height == 0) {
            throw new InvalidObjectException(null);
        }
        // A fresh Options object, so the real decode is not bounds-only and keeps only the sample
        // size.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return options;
    }

    @NonNull
    private Bitmap rotate(Bitmap miniature, int orientation) throws IOException {
        int degree;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                degree = 0;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(miniature, 0, 0, miniature.getWidth(), miniature.getHeight(), matrix, false);
    }

    @WorkerThread
    public File createTempImageFile() throws IOException {
        clearTmpCatalog();
        String timeStamp = new SimpleDateFormat(TEMP_FORMAT_FILE_NAME).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", mApplication.getExternalFilesDir(TEMP_CATALOG_PATH));
    }

    /**
     * Deletes the folder's direct children and then the folder itself; it returns the result of
     * that final delete, or false when the folder did not exist.
     */
    private boolean clearTmpCatalog() {
        File file = mApplication.getExternalFilesDir(TEMP_CATALOG_PATH);
        if (file != null && file.exists()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    child.delete();
                }
            }
            return file.delete();
        }
        return false;
    }

    @Deprecated
    @WorkerThread
    public File saveImageToGallery(Bitmap finalBitmap) {
        // Calls within the same second build the same name, so a later save overwrites the earlier
        // file.
        String timeStamp = new SimpleDateFormat(TEMP_FORMAT_FILE_NAME).format(new Date());
        String file_name = "JPEG_" + timeStamp + "_";
        return saveImageToGallery(finalBitmap, file_name);
    }

    @Deprecated
    @WorkerThread
    public File saveImageToGallery(Bitmap finalBitmap, String file_name) {
        try {
            File myDir = mApplication.getExternalFilesDir(CATALOG_PATH);
            myDir.mkdirs();

            File file = new File(myDir, file_name + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // From KitKat the scan request targets the saved file. Older versions send the
            // media-mounted broadcast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                mApplication.sendBroadcast(mediaScanIntent);
            } else {
                mApplication.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(myDir)));
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.TITLE, file_name);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            // The bucket id is the hash of the lowercased folder path, and the bucket name is the
            // lowercased folder name.
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, myDir.toString().toLowerCase(Locale.US).hashCode());
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, myDir.getName().toLowerCase(Locale.US));
            values.put("_data", file.getAbsolutePath());

            ContentResolver cr = mApplication.getContentResolver();
            cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return file;
        } catch (IOException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Implementations are called in the middle of the iteration in onActivityResult: they must
     * ignore results whose request code is not theirs and remove themselves through the supplied
     * iterator when they handle one.
     */
    public interface PhotoResultListener {
        void onActivityResult(int requestCode, @NonNull int resultCode, @NonNull Intent data, Iterator<PhotoResultListener> photoResultListenerIterator);
    }

}
