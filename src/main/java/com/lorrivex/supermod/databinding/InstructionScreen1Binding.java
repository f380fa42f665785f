/*
 * Gives typed access to the views of the instruction_screen_1 layout. Both inflate overloads
 * produce the view tree and hand its root to bind. bind looks up ten children by ID in a fixed
 * order and either returns a binding or throws, naming the first absent ID. The root stays private
 * behind getRoot, and each child is a public final field.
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
 * The constructor is private and is called only from bind after every lookup has passed, so no
 * child field can be null.
 */
public final class InstructionScreen1Binding implements ViewBinding {
    public final FrameLayout adViewContainer;
    public final FrameLayout block1;
    public final FrameLayout block2;
    public final FrameLayout block3;
    public final AppCompatButton buttonBack;
    public final AppCompatButton buttonNext;
    public final AppCompatImageView image;
    public final FrameLayout loadingLayout;
    public final ConstraintLayout mainLayout;
    private final FrameLayout rootView;
    public final AppCompatTextView text;

    /**
     * The root comes first, then the children in field-name order, which bind must match. Because
     * five parameters share the FrameLayout type, swapping two of them still compiles but binds
     * the wrong views.
     */
    private InstructionScreen1Binding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatImageView appCompatImageView, FrameLayout frameLayout6, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = frameLayout;
        this.adViewContainer = frameLayout2;
        this.block1 = frameLayout3;
        this.block2 = frameLayout4;
        this.block3 = frameLayout5;
        this.buttonBack = appCompatButton;
        this.buttonNext = appCompatButton2;
        this.image = appCompatImageView;
        this.loadingLayout = frameLayout6;
        this.mainLayout = constraintLayout;
        this.text = appCompatTextView;
    }

    /**
     * getRoot narrows the return type to FrameLayout, which the ViewBinding interface allows, so
     * callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the inflater cannot build layout params for the root, so its layout_
     * attributes have no effect, and the view stays unattached.
     */
    public static InstructionScreen1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false and addView is done here when attachToParent is true, so bind
     * gets the inflated root. A null parent with attachToParent true makes addView throw.
     */
    public static InstructionScreen1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Even without attaching, passing the parent lets the inflater build layout params for the
        // root that fit that parent.
        View inflate = layoutInflater.inflate(R.layout.instruction_screen_1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * bind searches only below view for each required child and gives up at the first one it
     * cannot find, so a binding is returned only when the layout matches fully.
     */
    public static InstructionScreen1Binding bind(View view) {
        // i tracks the ID being looked up, so the error can name whichever view was missing. If
        // button_back and text were both absent, the search halts at button_back and only that ID
        // is reported.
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
                            i = R.id.button_next;
                            AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(view, R.id.button_next);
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
                                                // This line runs only when all ten children were
                                                // found. view must itself be a FrameLayout, or this
                                                // cast throws ClassCastException instead of the
                                                // missing-view error.
                                                return new InstructionScreen1Binding((FrameLayout) view, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatButton, appCompatButton2, appCompatImageView, frameLayout5, constraintLayout, appCompatTextView);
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
        // The message uses the full resource name in package:type/entry form, so a missing
        // button_next ends in id/button_next.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
