// Stand-in for PictureSelector 2.x (com.luck.picture.lib).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    /** 0: none set. */
    public int activityPreviewEnterAnimation;

    /** Only the preview enter animation is read here. */
    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityPreviewEnterAnimation = enterAnimation;
    }
}
