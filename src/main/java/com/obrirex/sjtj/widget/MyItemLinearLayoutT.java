package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * MyItemLinearLayout with a thin line along its top, for the rows of the upper "mine" group.
 */
public class MyItemLinearLayoutT extends MyItemLinearLayout {
    private final Paint mLinePaint = new Paint();

    public MyItemLinearLayoutT(Context context) {
        this(context, null);
    }

    public MyItemLinearLayoutT(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.parseColor("#EEEEEE"));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), 1, mLinePaint);
    }
}
