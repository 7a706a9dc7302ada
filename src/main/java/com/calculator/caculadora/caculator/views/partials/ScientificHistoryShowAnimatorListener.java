/*
 * Listener for the panel's show animation. Start and end both remove the panel while the animator
 * reports it is running. End then adds the panel only into an empty container.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.animation.Animator;

/**
 * Attaches the panel to its container around the show animation.
 */
class ScientificHistoryShowAnimatorListener implements Animator.AnimatorListener {
    final HistoryScientificPartials partials;

    ScientificHistoryShowAnimatorListener(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Removal happens only while the animator is active; removeView leaves the container
        // unchanged if the panel is not in it.
        if (animation.isRunning()) {
            partials.parentContainer.removeView(partials);
        }
    }

    /**
     * At the end, the panel is added only when the container holds no children, so it is never
     * there twice.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (animation.isRunning()) {
            // The panel is removed first, so the count check below can see an empty container and
            // add it back.
            partials.parentContainer.removeView(partials);
        }

        // If the container holds any other view, the panel is not added at all.
        if (partials.parentContainer.getChildCount() == 0) {
            partials.parentContainer.addView(partials);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
