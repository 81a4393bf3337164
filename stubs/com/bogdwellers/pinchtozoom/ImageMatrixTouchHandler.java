/*
 * Stand-in for the pinch-to-zoom library's ImageMatrixTouchHandler, which no package registry
 * serves. Written from the app's one call, imageView.setOnTouchListener(new
 * ImageMatrixTouchHandler(context)): one finger drags the image, two fingers zoom it about their
 * midpoint (1x to 5x of the image's matrix at the first touch) and move it with them.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    private final Matrix matrix = new Matrix();
    private final Matrix pinchStartMatrix = new Matrix();
    private boolean started;
    private boolean pinching;
    private float scale = 1f;
    private float pinchStartScale;
    private float pinchStartDistance;
    private float pinchStartMidX;
    private float pinchStartMidY;
    private float lastX;
    private float lastY;

    public ImageMatrixTouchHandler(Context context) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) {
            return false;
        }
        ImageView imageView = (ImageView) view;
        if (!started) {
            // Keep the image where the current scale type drew it, then take over its matrix.
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            started = true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startPinch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (!pinching) {
                        startPinch(event);
                    }
                    float distance = distance(event);
                    if (pinchStartDistance > 0f && distance > 0f) {
                        float newScale = Math.max(MIN_SCALE,
                                Math.min(MAX_SCALE, pinchStartScale * distance / pinchStartDistance));
                        float factor = newScale / pinchStartScale;
                        matrix.set(pinchStartMatrix);
                        matrix.postScale(factor, factor, pinchStartMidX, pinchStartMidY);
                        matrix.postTranslate(midX(event) - pinchStartMidX, midY(event) - pinchStartMidY);
                        scale = newScale;
                    }
                } else {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pinch restarts with the fingers left; a single one carries on dragging.
                pinching = false;
                int kept = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(kept);
                lastY = event.getY(kept);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinching = false;
                break;
            default:
                break;
        }
        imageView.setImageMatrix(matrix);
        return true;
    }

    private void startPinch(MotionEvent event) {
        pinching = true;
        pinchStartMatrix.set(matrix);
        pinchStartScale = scale;
        pinchStartDistance = distance(event);
        pinchStartMidX = midX(event);
        pinchStartMidY = midY(event);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float midX(MotionEvent event) {
        return (event.getX(0) + event.getX(1)) / 2f;
    }

    private static float midY(MotionEvent event) {
        return (event.getY(0) + event.getY(1)) / 2f;
    }
}
