/*
 * Collects animators in a list and plays them all together in one AnimatorSet. Duration and
 * listener go straight onto the set, but the list is handed to the set only when playAndStart
 * runs.
 */
package com.calculator.caculadora.caculator.animation.builder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public class AnimatorSetBuilder {

    private AnimatorSet animatorSet = new AnimatorSet();
    private ArrayList<Animator> animators = new ArrayList<>();

    public AnimatorSetBuilder() {
        animatorSet = new AnimatorSet();
        animators = new ArrayList<>();
    }

    /**
     * playTogether reads the list only here, so animators added after this call are not part of
     * the set.
     */
    public void playAndStart() {
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    /**
     * AnimatorSet applies this duration to every child animator and overrides each child's own
     * duration.
     */
    public void setDuration(long duration) {
        animatorSet.setDuration(duration);
    }


    public void addListener(Animator.AnimatorListener listener) {
        animatorSet.addListener(listener);
    }

    public void addAnimator(ObjectAnimator animator) {
        animators.add(animator);
    }

}
