/*
 * A FooterDecorator that measures and draws a Column title in a cell. It uses the context's Paint,
 * which each method restyles with sectionStyle.fillPaint before measuring or drawing. Height comes
 * from DrawUtils.getStyledHeight and offset from the title's measured width.
 */
package app.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.draw.FooterDecorator;
import app.sheet.render.RenderContext;
import app.sheet.util.DrawUtils;
import table.Column;

public class CellRenderer implements FooterDecorator {

	@Override
	public void drawSection(Canvas canvas, Column section, Rect bound, RenderContext context) {
		Paint p = context.getPaint();
		context.sectionStyle.fillPaint(p);
		// Only drawing multiplies the text size by getScale(); the height and offset methods
		// measure at the unscaled size.
		p.setTextSize(p.getTextSize() * context.getScale());
		drawCellText(canvas, section, bound, p);
	}

	@Override
	public int getSectionHeight(RenderContext context) {
		Paint p = context.getPaint();
		context.sectionStyle.fillPaint(p);
		return DrawUtils.getStyledHeight(context.sectionStyle, context.getPaint());
	}

	@Override
	public int getSectionOffset(Column section, RenderContext context) {
		Paint p = context.getPaint();
		context.sectionStyle.fillPaint(p);
		return (int) p.measureText(section.getTitle());
	}

	private void drawCellText(Canvas canvas, Column section, Rect cellBounds, Paint p) {
		if (section.getTitleAlign() != null) {
			p.setTextAlign(section.getTitleAlign());
		}
		// Vertical midpoint of the cell: for top 10 and bottom 50, y is 30, which is passed to
		// DrawUtils.baselineFor.
		int y = (cellBounds.bottom + cellBounds.top)/2;
		canvas.drawText(section.getTitle(), DrawUtils.centerTextX(cellBounds.left, cellBounds.right, p), DrawUtils.baselineFor(y, p), p);
	}
}
