// Stand-in for the lwkandroid ImagePicker library (not served by any registry): the options chain
// that opens ImagePickerActivity, which returns the chosen image as an ArrayList<ImageBean>
// under "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

public class ImagePicker {
    static final String INTENT_RESULT_DATA = "ImageBeans";
    static final String EXTRA_NEED_CAMERA = "needCamera";
    static final String EXTRA_CACHE_PATH = "cachePath";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_DISPLAYER = "displayer";

    private boolean needCamera;
    private String cachePath;
    private int[] crop;
    private GlideImagePickerDisplayer displayer;

    /** Only single picks exist here: the picker returns one image. */
    public ImagePicker pickType(ImagePickType type) {
        return this;
    }

    /** Only single picks exist here: the picker returns one image. */
    public ImagePicker maxNum(int maxNum) {
        return this;
    }

    /** Offers a button that takes a photo with the device's camera app. */
    public ImagePicker needCamera(boolean needCamera) {
        this.needCamera = needCamera;
        return this;
    }

    /** The folder where cropped images and photos are saved (the app's cache dir when unset). */
    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    /** Crops the chosen image to the aspectX:aspectY centre and scales it to outputX x outputY. */
    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        crop = new int[]{aspectX, aspectY, outputX, outputY};
        return this;
    }

    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(EXTRA_NEED_CAMERA, needCamera)
                .putExtra(EXTRA_CACHE_PATH, cachePath)
                .putExtra(EXTRA_CROP, crop)
                .putExtra(EXTRA_DISPLAYER, displayer);
        activity.startActivityForResult(intent, requestCode);
    }
}
