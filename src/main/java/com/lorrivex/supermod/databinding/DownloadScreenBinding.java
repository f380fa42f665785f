/*
 * Holds typed references to the views of the download_screen layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up ten child views by ID in a fixed order,
 * then either builds the binding or throws, naming the first ID it could not find. The root
 * FrameLayout stays private behind getRoot, and each child is exposed as a public final field.
 */
package com.lorrivex.supermod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrivex.supermod.R;

/**
 * Instances are made only by bind through the private constructor, so every child field in a
 * binding a caller holds is non-null.
 */
public final class DownloadScreenBinding implements ViewBinding {
    public final FrameLayout adViewContainer;
    public final FrameLayout block1;
    public final FrameLayout block2;
    public final FrameLayout block3;
    public final AppCompatButton buttonBack;
    public final AppCompatButton buttonDownload;
    public final AppCompatImageView image;
    public final FrameLayout loadingLayout;
    public final ConstraintLayout mainLayout;
    private final FrameLayout rootView;
    public final AppCompatTextView text;

    /**
     * The root comes first, then the children in field-name order, and bind passes them in that
     * same order. Five parameters are FrameLayouts, so swapping two of them still compiles but
     * wires the wrong view to a field.
     */
    private DownloadScreenBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, FrameLayout frameLayout6, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.adViewContainer = frameLayout2;
        this.block1 = frameLayout3;
        this.block2 = frameLayout4;
        this.block3 = frameLayout5;
        this.buttonBack = appCompatButton;
        this.buttonDownload = appCompatButton2;
        this.image = appCompatImageView;
        this.loadingLayout = frameLayout6;
        this.mainLayout = constraintLayout;
        this.text = appCompatTextView;
    }

    /**
     * The return type narrows ViewBinding's View to FrameLayout, so callers get the root without a
     * cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root's
     * layout_ attributes have no effect, and the view is left unattached.
     */
    public static DownloadScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand only when
     * attachToParent is true, so bind receives the inflated root rather than the parent. With
     * attachToParent true the parent must not be null or addView throws.
     */
    public static DownloadScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed even though attachToRoot is false, so the inflater can still give
        // the root layout params that suit that parent.
        View inflate = layoutInflater.inflate(R.layout.download_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bind searches the descendants of view and stops at the first required child it cannot find,
     * so a layout that only partly matches never yields a binding.
     */
    public static DownloadScreenBinding bind(View view) {
        // i always holds the ID being searched for, so a failed lookup can still name that view.
        // For example, if block1 and block3 were both missing, the search stops at block1 and only
        // block1 is reported.
        int i = R.id.adViewContainer;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.adViewContainer);
        if (frameLayout != null) {
            i = R.id.block1;
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.block1);
            if (frameLayout2 != null) {
                i = R.id.block2;
                FrameLayout frameLayout3 = ViewBindings.findChildViewById(view, R.id.block2);
                if (frameLayout3 != null) {
                    i = R.id.block3;
                    FrameLayout frameLayout4 = ViewBindings.findChildViewById(view, R.id.block3);
                    if (frameLayout4 != null) {
                        i = R.id.button_back;
                        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, R.id.button_back);
                        if (appCompatButton != null) {
                            i = R.id.button_download;
                            AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(view, R.id.button_download);
                            if (appCompatButton2 != null) {
                                i = R.id.image;
                                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, R.id.image);
                                if (appCompatImageView != null) {
                                    i = R.id.loading_layout;
                                    FrameLayout frameLayout5 = ViewBindings.findChildViewById(view, R.id.loading_layout);
                                    if (frameLayout5 != null) {
                                        i = R.id.main_layout;
                                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.main_layout);
                                        if (constraintLayout != null) {
                                            i = R.id.text;
                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, R.id.text);
                                            if (appCompatTextView != null) {
                                                // This line is reached only after all ten lookups
                                                // succeed. The cast needs view itself to be a
                                                // FrameLayout; any other root type fails here with
                                                // ClassCastException, not the missing-view error.
                                                return new DownloadScreenBinding((FrameLayout) view, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatButton, appCompatButton2, appCompatImageView, frameLayout5, constraintLayout, appCompatTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the ID in package:type/entry form, so a missing block1 gives a
        // message ending in id/block1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
