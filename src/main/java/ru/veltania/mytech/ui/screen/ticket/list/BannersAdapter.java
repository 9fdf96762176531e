/*
 * Shows banners in a pager, one page each, and reports a tap on a page to an optional listener.
 * bindView wires each page's click to the listener and loads the banner's middle-size image into
 * the page's ImageView through Glide. The image view is made visible only once a load succeeds.
 * Every banner uses the same page layout.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.model.Banner;
import ru.veltania.mytech.utils.ViewPagerAdapter;

public class BannersAdapter extends ViewPagerAdapter<Banner> {

    /**
     * Optional. It is read when a tap happens, not when the page is bound, so a listener set after
     * binding still gets taps on pages already shown.
     */
    private OnBannerClickListener mOnBannerClickListener;

    public BannersAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindView(final Banner item, int position, View view) {

        // With no listener set, a tap does nothing.
        view.setOnClickListener(v -> {
            if (mOnBannerClickListener != null) {
                mOnBannerClickListener.onBannerClick(item);
            }
        });
        final ImageView bannerImage = view.findViewById(R.id.banner_pager_item_banner);

        // Glide.with(getContext()) ties the load to the context passed to the constructor.
        // centerCrop scales the image to fill the ImageView and crops the overflow.
        Glide.with(getContext())
                .load(item.versions().middle())
                .thumbnail(0.2f)
                .thumbnail(0.6f)
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The view is made visible only when a resource arrives. On a failed load
                        // its visibility is left as it was.
                        bannerImage.setVisibility(View.VISIBLE);
                        // Returning false lets Glide go on and set the drawable into the target
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's own failure handling for the target.
                        return false;
                    }
                })
                .into(bannerImage);
    }

    @Override
    protected int getItemLayoutId(Banner bannerUnsplashUrl) {
        return R.layout.banner_pager_item;
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public BannersAdapter setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        mOnBannerClickListener = onBannerClickListener;
        return this;
    }

    public interface OnBannerClickListener {
        void onBannerClick(Banner banner);
    }
}
