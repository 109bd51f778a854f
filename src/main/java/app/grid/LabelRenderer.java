/*
 * Draws a label centred in bounds for a row position, with the text coming from format.
 */
package app.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.draw.TitleDecorator;
import app.sheet.render.RenderContext;
import app.sheet.util.DrawUtils;

public abstract class LabelRenderer implements TitleDecorator {

	@Override
	public void drawTitle(Canvas canvas, int position, Rect bounds, RenderContext context) {
		Paint paint = context.getPaint();
		// The scale is capped at 1, so labels can shrink but never grow: at scale 0.5 the size
		// halves, and at scale 2 it stays the same.
		paint.setTextSize(paint.getTextSize() * (context.getScale() > 1 ? 1 : context.getScale()));
		paint.setTextAlign(Paint.Align.CENTER);
		// format receives position + 1, so position 0 is labelled from 1.
		canvas.drawText(format(position+1), bounds.centerX(), DrawUtils.baselineFor(bounds.centerY(), paint), paint);
	}


}
