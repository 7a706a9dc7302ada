/*
 * Holds the property-name strings that ObjectAnimator resolves against a target view, for example
 * "translationY". The animation helper takes TRANSLATION_Y from here.
 */
package com.calculator.caculadora.caculator.animation.builder;

public class AnimationProperties {

    /**
     * These fields are public and not final, so any caller can reassign them and change what later
     * animators target.
     */
    public static String TRANSLATION_Y= "translationY";
    public static String TRANSLATION_X = "translationX";
    public static String ALPHA = "alpha";
    public static String ROTATION = "rotation";
    public static String ROTATION_Y = "rotationY";
    public static String ROTATION_X = "rotationX";
    public static String SCALE_X = "scaleX";
    public static String SCALE_Y = "scaleY";
    public static String X = "x";
    public static String Y = "y";
    public static String PIVOT_X = "pivotX";
    public static String PIVOT_Y = "pivotY";
    public static String BACKGROUND_COLOR = "backgroundColor";
    public static String CLIP_BOUNDS = "clipBounds";

}
