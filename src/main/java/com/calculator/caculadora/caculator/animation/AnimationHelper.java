/*
 * Animates a view's vertical translation between two float values. It builds a one-animator set
 * through AnimatorSetBuilder, sets the duration and listener on it, and starts it at once.
 */
package com.calculator.caculadora.caculator.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.calculator.caculadora.caculator.animation.builder.AnimationProperties;
import com.calculator.caculadora.caculator.animation.builder.AnimatorSetBuilder;

public class AnimationHelper {

    public static void animateProperty(View target,
                                       int duracao,
                                       Animator.AnimatorListener listener,
                                       float... values) {
        AnimatorSetBuilder animatorSetBuilder = new AnimatorSetBuilder();
        // Only values[0] and values[1] are read. Fewer than two values throws
        // ArrayIndexOutOfBoundsException, and any extra values are ignored.
        animatorSetBuilder.addAnimator(ObjectAnimator.ofFloat(target, AnimationProperties.TRANSLATION_Y, values[0], values[1]));
        animatorSetBuilder.setDuration(duracao);
        animatorSetBuilder.addListener(listener);
        animatorSetBuilder.playAndStart();
    }

}
