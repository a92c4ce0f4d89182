/*
 * TextView that is laid out as normal horizontal text and then turned a quarter turn when measured
 * and drawn.
 */
package co.ke.tonyoa.android.konami_pes_team_selector_pesdb_pesmaster.libs;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text reads from bottom to top, for the labels beside the team lists.
 */
public class VerticalTextView extends TextView {

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Measures as a horizontal TextView and then swaps width and height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is laid out with the available height as its width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The result is swapped back, so the view takes as much width as the text is tall and as
        // much height as the text is long.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // The layout is drawn directly instead of through super.onDraw, so the paint's color and
        // state are set here by hand.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving to the bottom edge and turning -90 degrees makes the text's x axis run upward
        // from the bottom-left corner.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        // The padding is applied after the turn, in the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        // restore undoes the save above, so later drawing is not rotated.
        canvas.restore();
    }
}
