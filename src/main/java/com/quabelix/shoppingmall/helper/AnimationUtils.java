/*
 * Runs an ObjectAnimator over an int property, from start to end, for duration milliseconds, and
 * reports each frame to listener.
 */
package com.quabelix.shoppingmall.helper;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public class AnimationUtils
{

    public static void animateProperty(final int start,final int end, final Object target, final String animProperty, final long duration, ValueAnimator.AnimatorUpdateListener listener, final TimeInterpolator interpolator){
        // target must expose a setter for animProperty, e.g. width needs setWidth(int).
        final ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(target, animProperty, start,end);
        sizeAnimator.setDuration(duration);
        sizeAnimator.addUpdateListener(listener);
        // Without an interpolator the animation is linear, replacing ObjectAnimator's
        // accelerate-decelerate default.
        if(interpolator != null) {
            sizeAnimator.setInterpolator(interpolator);
        }else{
            sizeAnimator.setInterpolator(new LinearInterpolator());
        }
        sizeAnimator.start();

    }

}
