/*
 * Listens to the history panel's hide animation and removes the panel from parentContainer when
 * the animation ends. Start, cancel and repeat do nothing.
 */
package com.calculator.caculadora.caculator.views.partials;

import android.animation.Animator;

class ScientificHistoryHideAnimatorListener implements Animator.AnimatorListener {
    final HistoryScientificPartials partials;

    ScientificHistoryHideAnimatorListener(HistoryScientificPartials partials) {
        this.partials = partials;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Removes the panel once hidden, but only while it is still in this container. A second end
     * call, or another parent, is left alone.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // getParent is checked for null first, so equals is never called on null. A null
        // parentContainer also skips the removal.
        if (partials.getParent() != null && partials.parentContainer != null && partials.getParent().equals(partials.parentContainer)) {
            partials.parentContainer.removeView(partials);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
