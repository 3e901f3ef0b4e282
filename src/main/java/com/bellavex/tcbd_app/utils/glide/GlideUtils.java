/*
 * Wraps Glide image loading behind one lazily created shared instance. The loadGlide overloads
 * funnel into the eight-argument version, which applies an optional size override, a cache on/off
 * switch, a placeholder that doubles as the error image, and a completion callback. The three
 * bitmap methods load the original-size Bitmap into a SimpleTarget. When it arrives, they either
 * resize the ImageView's layout params or crop the bitmap, based on the view's current measured
 * size. The two short overloads at the end use Glide's defaults apart from disabling animation.
 */
package com.bellavex.tcbd_app.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {
    private static GlideUtils instance;
    private GlideUtils() {
    }
    /**
     * Creates the instance on the first call, and every later call returns that same object, so
     * the mWidth and mHeight fields are shared across callers.
     */
    public static GlideUtils getGlideUtils() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    //2.加载图片、GIF
    public void loadGlide(Context context, String url, int res, ImageView imageView) {
        // Caching on, no size override, no completion callback.
        loadGlide(context, url, res, imageView, true, 0, 0, null);
    }

    public void loadGlide(Context context, String url, int res, ImageView imageView, int width, int height, GlideListener listener) {
        // Same as the full overload, with caching always enabled.
        loadGlide(context, url, res, imageView, true, width, height, listener);
    }


    public void loadGlide(Context context, String url, int res, ImageView imageView, boolean enableCache, int width, int height, GlideListener listener) {
        DrawableRequestBuilder builder = Glide.with(context)
                .load(url);
        // The override applies only when both sides are positive; a zero or negative value in
        // either leaves Glide to size the image from the view.
        if (width > 0 && height > 0) {
            builder.override(width, height);
        }
        // With caching on, both the disk cache (source and resized result) and the memory cache
        // are used; with it off, neither is used, so every call fetches the URL again.
        if (enableCache) {
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.skipMemoryCache(false);
        } else {
            builder.diskCacheStrategy(DiskCacheStrategy.NONE);
            builder.skipMemoryCache(true);
        }
        builder.dontAnimate();
        // A res of 0 means no placeholder or error image; otherwise the same drawable shows while
        // loading and stays if the load fails.
        if (res != 0) {
            builder.placeholder(res);
            builder.error(res);
        }
        builder.priority(Priority.NORMAL);
        // Returning false from both callbacks lets Glide carry on with its own handling, setting
        // the loaded drawable or the error image on the view; the listener hears only about
        // success, never about failure.
        builder.listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (listener != null) {
                    listener.onComplete();
                }
                return false;
            }

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }
        });
        builder.into(imageView);
    }


    /**
     * These are shared by every loadGlideAutoWidth call on the single instance. They keep the last
     * non-zero values; a view that reports a height of 0 keeps its own layout size.
     */
    int mWidth = 0;
    int mHeight = 0;
    //3.加载自适应宽度图片
    public void loadGlideAutoWidth(Context context, String url, int res, ImageView iv) {
        BitmapTypeRequest<String> request = Glide.with(context)
                .load(url)
                .asBitmap();
        if (res != 0) {
            request.error(res);
            request.placeholder(res);
        }
        request.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource,
                                        GlideAnimation<? super Bitmap> glideAnimation) {
                // 得到图片的原始宽高
                int iw = resource.getWidth();
                int ih = resource.getHeight();
                // 得到图片等比例缩放之后的宽高
                int w = iv.getHeight() * iw / ih;
                if (w != 0) mWidth = w;
                if (iv.getHeight() != 0) mHeight = iv.getHeight();
                ViewGroup.LayoutParams LayoutParams = iv.getLayoutParams();
                if (iv.getHeight() != 0) {
                    LayoutParams.width = w;
                    LayoutParams.height = iv.getHeight();
                }
                iv.setImageBitmap(resource);
            }
        });
    }

    //4.加载自适应高度图片
    public void loadGlideAutoHeight(Context context, String url, int res, ImageView iv) {
        BitmapTypeRequest<String> request = Glide.with(context)
                .load(url)
                .asBitmap();
        if (res != 0) {
            request.error(res);
            request.placeholder(res);
        }
        request.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // 得到图片的原始宽高
                int iw = bitmap.getWidth();
                int ih = bitmap.getHeight();
                // 得到图片等比例缩放之后的宽高
                int h = ih * iv.getWidth() / iw;
                ViewGroup.LayoutParams LayoutParams = iv.getLayoutParams();
                if (iv.getWidth() != 0) {
                    LayoutParams.width = iv.getWidth();
                    LayoutParams.height = h;
                }
                iv.setImageBitmap(bitmap);
            }
        });

    }

    //5.裁剪自适应高度图片
    public void loadGlideCutHeight(Context context, String url, int res, ImageView iv) {
        BitmapTypeRequest<String> request = Glide.with(context)
                .load(url)
                .asBitmap();
        if (res != 0) {
            request.error(res);
            request.placeholder(res);
        }
        request.into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // 得到图片的原始宽高
                int iw = bitmap.getWidth();
                int ih = bitmap.getHeight();
                int h = ih * iv.getWidth() / iw;
                // If the scaled height would overflow the view, the bitmap is cut from its
                // top-left corner to the view's aspect ratio, e.g. 1000x2000 into a 500x600 view:
                // h = 2000 * 500 / 1000 = 1000 > 600, so the crop keeps 1000 x (1000 * 600 / 500)
                // = 1000x1200.
                if (h > iv.getHeight()) {
                    h = iw * iv.getHeight() / iv.getWidth();
                    //超出则做裁剪
                    if (bitmap != null) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, iw, h);
                    }
                }
                iv.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * 加载本地资源图片
     */
    public void loadGlide(Context activity, int res, final ImageView iv) {
        // Loads a drawable resource id with no placeholder and Glide's default caching.
        Glide.with(activity)
                .load(res)
                .dontAnimate()
                .into(iv);
    }

    public void loadGlide(Context activity, String url, final ImageView iv) {
        Glide.with(activity)
                .load(url)
                .dontAnimate()
                .into(iv);
    }

}
