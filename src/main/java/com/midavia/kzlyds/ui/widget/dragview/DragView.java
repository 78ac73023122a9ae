/*
 * A TextView that follows the finger while dragged, kept at x and y of zero or more, and on
 * release reports its Y and its home position to a DragViewListener. setDragViewListener must be
 * called before the first release.
 */
package com.midavia.kzlyds.ui.widget.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

public class DragView extends TextView {
    private DragViewListener dragViewListener;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context) {
        super(context);
    }

    /**
     * Home position, refreshed on every measure and filled on touch-down if still zero.
     */
    float startx, starty;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        startx = getX();
        starty = getY();
    }

    float moveX;
    float moveY;
    float tempX;
    float tempY;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("zxc", "v x:" + getX() + " v y:" + getY() + " e x:" + e.getX() + " e y:" + e.getY()+" ee x:"+e.getRawX()+" ee y:"+e.getRawY());
                moveX = e.getX();
                moveY = e.getY();

                // Offset between screen and parent coordinates: view at x 100, parent at screen x
                // 20, touch 30 into the view gives rawX 150 and tempX 150 - 30 - 100 = 20.
                tempX = e.getRawX() - e.getX() - getX();
                tempY = e.getRawY() - e.getY() - getY();

                if (startx == 0) {
                    startx = getX();
                    starty = getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With the numbers above, a finger at rawX 180 gives x = 180 - 30 - 20 = 130, so
                // the grab point stays under the finger.
                float x = e.getRawX() - moveX - tempX;
                float y = e.getRawY() - moveY - tempY;

                // Clamps only the top and left edges.
                if (y < 0) {
                    y = 0;
                }
                if (x < 0) {
                    x = 0;
                }
                setX(x);
                setY(y);
                break;
            case MotionEvent.ACTION_UP:
                Log.i("zxc", "onTouchEvent: " + e.getY());
                dragViewListener.getYz(getY(), this, startx, starty);
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming to this view.
        return true;
    }

    public void setDragViewListener(DragViewListener dragViewListener) {
        this.dragViewListener = dragViewListener;
    }

}
