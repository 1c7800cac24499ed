/*
 * Produces, for each frame, a matrix that turns the view about the vertical axis through its
 * centre while moving it along the camera's depth axis. Rotate3dView uses it for the first half of
 * a flip and FlipEndRunnable for the second.
 */
package com.ts.zyy.update.util.layout;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis between two specified angles.
 * This animation also adds a translation on the Z axis (depth) to improve the effect.
 */
public final class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean reverse;
    private Camera camera;
    
    int index = 0;

    /**
     * Creates a new 3D rotation on the Y axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a center point on the 2D space, defined by a pair of
     * X and Y coordinates, called centerX and centerY. When the animation
     * starts, a translation on the Z axis (depth) is performed. The length of
     * the translation is fixed; whether the translation should be reversed in
     * time can be specified.
     *
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees the end angle of the 3D rotation
     * @param centerX the X center of the 3D rotation
     * @param centerY the Y center of the 3D rotation
     * @param reverse true if the translation should be reversed, false otherwise
     */
    public Rotate3dAnimation(final float fromDegrees,
                             final float toDegrees,
                             final float centerX,
                             final float centerY,
                             final boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        // Depth is fixed at 300 camera units whatever the arguments are.
        this.depth = 300;
        this.reverse = reverse;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // The angle moves linearly with interpolated time; e.g. from 0 to 90 at time 0.5 gives 45
        // degrees.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();

        // save and restore keep the reused Camera from piling up transforms across frames.
        camera.save();
        // With reverse, the view moves away from 0 to depth as the animation runs. Without it, the
        // view starts at depth and comes forward to 0. Either way it is at 150 at time 0.5.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        
        camera.rotateY(degrees);
        
        camera.getMatrix(matrix);
        camera.restore();

        // Moves the pivot from the top-left corner to the centre: shift the centre to the origin,
        // apply the rotation, then shift back.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created here, so applyTransformation depends on initialize, which
        // Animation calls before the first frame.
        camera = new Camera();
    }
}
