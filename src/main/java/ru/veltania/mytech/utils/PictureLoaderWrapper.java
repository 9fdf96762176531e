/*
 * Collects a target view, a URL and a crop flag through chained calls, then hands them to one
 * Glide request. Nothing loads until load() is called, and each start() makes a fresh wrapper, so
 * settings never carry over between images.
 */
package ru.veltania.mytech.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Glide image loading as a chain: start(view).url(url).centerCrop().load().
 */
public final class PictureLoaderWrapper {

    private final ImageView mImageView;
    private String mUrl;
    private boolean mCenterCrop;

    private PictureLoaderWrapper(ImageView imageView) {
        mImageView = imageView;
    }

    public static PictureLoaderWrapper start(ImageView imageView) {
        return new PictureLoaderWrapper(imageView);
    }

    public PictureLoaderWrapper url(String url) {
        mUrl = url;
        return this;
    }

    public PictureLoaderWrapper centerCrop() {
        mCenterCrop = true;
        return this;
    }

    /**
     * If url() was never called, mUrl is null and is passed to Glide as is; the request is bound
     * to the same view it loads into.
     */
    public void load() {
        RequestBuilder<Drawable> request = Glide.with(mImageView).load(mUrl);
        if (mCenterCrop) {
            request = request.centerCrop();
        }
        request.into(mImageView);
    }
}
