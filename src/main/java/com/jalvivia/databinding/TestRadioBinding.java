/*
 * Wraps the test_radio layout, whose root is a single RadioButton with no child lookups. The
 * inflate overloads create the view and pass it to bind, which only checks it for null and casts
 * it. That RadioButton is returned from getRoot.
 */
package com.jalvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivia.R;

public final class TestRadioBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private TestRadioBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static TestRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true it must be non-null,
        // because the root is added to it below.
        View root = inflater.inflate(R.layout.test_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestRadioBinding bind(@NonNull View rootView) {
        // With no children to resolve, this explicit check is the only null guard. The exception
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is the RadioButton itself; a different root type throws
        // ClassCastException here.
        return new TestRadioBinding((RadioButton) rootView);
    }
}
