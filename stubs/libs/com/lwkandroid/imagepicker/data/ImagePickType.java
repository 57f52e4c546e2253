// Stand-in for the lwkandroid ImagePicker library (not served by any registry): how many images
// the picker returns; the app asks for a single one.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    SINGLE
}
