/*
 * loadPhoto hands the Uri to Glide for the given ImageView, so loading is tied to the lifecycle of
 * the passed Context.
 */
package com.welrivo.base.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** The album's image engine: thumbnails through Glide. */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
