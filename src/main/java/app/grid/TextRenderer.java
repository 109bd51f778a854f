/*
 * Measures and draws cell text that may span several lines separated by "\n". It uses the
 * RenderContext from obtain() and its textStyle. Heights and widths come from DrawUtils over the
 * split lines, and drawing goes through drawLines, which subclasses can override. Split results
 * are cached per text string behind soft references.
 */
package app.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import app.draw.HeaderDecorator;
import app.sheet.render.RenderContext;
import app.sheet.util.DrawUtils;
import table.CellValue;
import table.Column;

public class TextRenderer implements HeaderDecorator {

	/**
	 * Keys are the text strings and values are SoftReference<String[]>. An entry is replaced when
	 * its array has been collected.
	 */
	private Map splitCache = new HashMap();

	@Override
	public int getHeaderHeight(Column col, int index) {
		RenderContext drawContext = RenderContext.obtain();
		Paint paint = drawContext.getPaint();
		drawContext.textStyle.fillPaint(paint);
		String text = col.getItemText(index);
		String[] lines = splitLines(text);
		return DrawUtils.measureLinesHeight(paint, lines);
	}

	@Override
	public int getFooterHeight(Column col, int index) {
		RenderContext drawContext = RenderContext.obtain();
		Paint paint = drawContext.getPaint();
		drawContext.textStyle.fillPaint(paint);
		String text = col.getItemText(index);
		String[] lines = splitLines(text);
		return DrawUtils.measureLinesWidth(paint, lines);
	}

	@Override
	public void drawHeader(Canvas canvas, Rect rect, CellValue cell) {
		RenderContext drawContext = RenderContext.obtain();

		Paint paint = drawContext.getPaint();

		applyTextScale(drawContext, cell, paint);
		if (cell.column.getAlign() != null) {
			paint.setTextAlign(cell.column.getAlign());
		}

		drawLines(canvas, cell.text, rect, paint);
	}

	protected String[] splitLines(String text) {
		String[] lines = null;

		// A text seen before reuses its array. If the soft reference was cleared, lines stays null
		// and the text is split and cached again; for example "a\nb" gives {"a","b"}.
		if(splitCache.get(text) != null){
			SoftReference<String[]> softSplit = (SoftReference<String[]>) splitCache.get(text);
			lines = softSplit.get();
		}
		if (lines == null) {
			lines = text.split("\n");
			splitCache.put(text, new SoftReference<String[]>(lines));
		}
		return lines;

	}

	public void applyTextScale(RenderContext drawContext, CellValue cell, Paint paint){
		drawContext.textStyle.fillPaint(paint);
		// The text size is scaled by getScale(), so a size of 12 at scale 2 becomes 24; the
		// measuring methods do not scale.
		paint.setTextSize(paint.getTextSize() * drawContext.getScale());
	}


	protected void drawLines(Canvas canvas, String text, Rect bound, Paint paint) {
		DrawUtils.drawLines(canvas, paint, bound, splitLines(text));

	}

}
