// Stand-in for the Material CollapsingToolbarLayout: a frame that draws its title, in the expanded
// title's typeface, over its children.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike Material, the title never collapses: it is always drawn at 24dp in the expanded typeface,
 * and the collapsed typeface is kept but never used.
 */
public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence title;
    public Typeface expandedTitleTypeface;
    public Typeface collapsedTitleTypeface;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setExpandedTitleTypeface(Typeface typeface) {
        expandedTitleTypeface = typeface;
    }

    public void setCollapsedTitleTypeface(Typeface typeface) {
        collapsedTitleTypeface = typeface;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (title != null) {
            float density = getResources().getDisplayMetrics().density;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTypeface(expandedTitleTypeface);
            paint.setTextSize(24 * density);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(4 * density, 0, 0, Color.BLACK);
            canvas.drawText(title.toString(), 16 * density, getHeight() - 16 * density, paint);
        }
    }
}
