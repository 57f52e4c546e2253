// Stand-in for the lwkandroid ImagePicker library (not served by any registry): draws the
// picker's thumbnails with Glide.
package com.lwkandroid.imagepicker.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.Serializable;

public class GlideImagePickerDisplayer implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Shows the image at url (a file path or content URI) in imageView, cropped to width x height. */
    public void display(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).override(width, height).centerCrop().into(imageView);
    }
}
