/*
 * Puts a remote SVG into an ImageView through Glide. loadSvgInto first makes sure the current
 * Glide instance has the SVG components, then asks for a PictureDrawable. Glide decodes the
 * fetched stream with SvgDecoder and turns the SVG into a PictureDrawable with
 * SvgDrawableTranscoder. The one shared field records which Glide instance already has them, and
 * the synchronized register guards it.
 */
package ru.veltania.glide.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads SVG images through Glide: the SVG decoder and its PictureDrawable transcoder are added to
 * Glide's registry on first use, and SvgSoftwareLayerSetter lets the ImageView draw the picture.
 */
public final class GlideSvgLoader {

    /**
     * The Glide instance whose registry already holds the SVG components. It is compared by
     * identity.
     */
    private static Glide sRegisteredGlide;

    private GlideSvgLoader() {
    }

    /**
     * register must run before the request is built; without it the registry has no way to turn
     * the fetched stream into a PictureDrawable.
     */
    public static void loadSvgInto(ImageView imageView, String url) {
        register(imageView.getContext());
        Glide.with(imageView)
                .as(PictureDrawable.class)
                .load(url)
                .listener(new SvgSoftwareLayerSetter())
                .into(imageView);
    }

    /**
     * Once per Glide instance (a new one after Glide.tearDown gets the components again).
     */
    private static synchronized void register(Context context) {
        Glide glide = Glide.get(context);
        // Same instance means the components are already there, so appending them again is
        // skipped.
        if (glide == sRegisteredGlide) {
            return;
        }
        glide.getRegistry()
                .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
        sRegisteredGlide = glide;
    }

    private static class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            // Claims every stream, so a stream that is not SVG reaches decode and fails there as
            // an IOException.
            return true;
        }

        @Override
        public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
                throws IOException {
            try {
                return new SimpleResource<>(SVG.getFromInputStream(source));
            } catch (SVGParseException e) {
                // decode may only throw IOException, so the parse error is wrapped with its cause
                // kept.
                throw new IOException("Cannot load SVG from stream", e);
            }
        }
    }

    private static class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

        @Override
        public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
            // The requested width and height are not used here; the picture is recorded from the
            // SVG document as it is.
            return new SimpleResource<>(new PictureDrawable(toTranscode.get().renderToPicture()));
        }
    }
}
