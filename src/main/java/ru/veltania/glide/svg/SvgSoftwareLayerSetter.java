/*
 * Glide request listener for PictureDrawable loads that puts the target ImageView on a software
 * layer when a picture is ready and clears the layer when the load fails. Both callbacks cast the
 * target to ImageViewTarget, so the listener only suits requests that load into an ImageView.
 * Returning false leaves Glide's own handling of the result or error in place.
 */
package ru.veltania.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        final ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(ImageView.LAYER_TYPE_NONE, null);
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource
            dataSource, boolean isFirstResource) {
        final ImageView view = ((ImageViewTarget<?>) target).getView();
        // The picture is drawn through a software layer rather than the hardware-accelerated path;
        // the failure callback undoes this so an error drawable renders normally.
        view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
        return false;
    }
}
