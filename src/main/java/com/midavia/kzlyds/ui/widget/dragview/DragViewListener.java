/*
 * Callback that gets a dragged view's final Y and its home position on release.
 */
package com.midavia.kzlyds.ui.widget.dragview;

import android.view.View;

public interface DragViewListener {
    void getYz(float y, View view, float startX, float startY);
}
