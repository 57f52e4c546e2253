// Stand-in for the lwkandroid ImagePicker library's screen (not served by any registry), built in
// code: a grid of the device's images from MediaStore (newest first) and, when asked, a button
// that takes a photo with the camera app. The chosen image goes back in the result Intent as an
// ArrayList<ImageBean> under "ImageBeans"; with a crop asked for, it is first cut to the centre
// of the asked aspect, scaled to the asked size and saved as a JPEG in the cache path.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private static final int COLUMNS = 3;

    private static final class Image {
        final Uri uri;
        final String path;
        final int orientation;

        Image(Uri uri, String path, int orientation) {
            this.uri = uri;
            this.path = path;
            this.orientation = orientation;
        }
    }

    private String cachePath;
    private int[] crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cachePath = getIntent().getStringExtra(ImagePicker.EXTRA_CACHE_PATH);
        crop = getIntent().getIntArrayExtra(ImagePicker.EXTRA_CROP);
        Object extra = getIntent().getSerializableExtra(ImagePicker.EXTRA_DISPLAYER);
        GlideImagePickerDisplayer displayer = extra instanceof GlideImagePickerDisplayer
                ? (GlideImagePickerDisplayer) extra : new GlideImagePickerDisplayer();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_NEED_CAMERA, false)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            root.addView(camera);
        }
        List<Image> images = queryImages();
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            root.addView(empty);
        }
        int size = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                displayer.display(parent.getContext(), images.get(position).uri.toString(), view, size, size);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> choose(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private List<Image> queryImages() {
        List<Image> images = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.ORIENTATION};
        try (Cursor cursor = getContentResolver().query(collection, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(new Image(ContentUris.withAppendedId(collection, cursor.getLong(0)),
                        cursor.getString(1), cursor.getInt(2)));
            }
        } catch (SecurityException e) {
            // Without permission to read images, the grid stays empty.
        }
        return images;
    }

    private void takePhoto() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an output file, the camera app returns its photo as a small bitmap.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photo != null) {
            finishWith(save(photo));
        }
    }

    private void choose(Image image) {
        if (crop == null) {
            finishWith(image.path);
        } else {
            Bitmap bitmap = decode(image);
            finishWith(bitmap == null ? null : save(bitmap));
        }
    }

    /** Decodes the image upright, shrunk by powers of two while it stays above the output size. */
    private Bitmap decode(Image image) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(image.uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= crop[2] && options.outHeight / (sample * 2) >= crop[3]) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(image.uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap != null && image.orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(image.orientation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Saves the bitmap, cropped when asked, as a JPEG in the cache path; null when it fails. */
    private String save(Bitmap bitmap) {
        if (crop != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            int cropHeight = width * crop[1] / crop[0];
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * crop[0] / crop[1];
            }
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            bitmap = Bitmap.createScaledBitmap(bitmap, crop[2], crop[3], true);
        }
        File dir = cachePath != null ? new File(cachePath) : getCacheDir();
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private void finishWith(String path) {
        if (path == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list always holds one image here, while the library's picker can return several when
        // a multiple pick type and maxNum allow it.
        ArrayList<ImageBean> result = new ArrayList<>();
        result.add(new ImageBean(path));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, result));
        finish();
    }
}
