/*
 * A TextRenderer variant that draws text as one piece through DrawUtils.drawText. The header
 * height is measured once and cached. A footer size is remeasured only when a column gets text
 * longer than any it has had before. Both caches share one HashMap, keyed by "dk_height" and by
 * column title.
 */
package app.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashMap;

import app.sheet.render.RenderContext;
import app.sheet.util.DrawUtils;
import table.Column;

public class TextSizeRenderer extends TextRenderer {

	private String heightKey = "dk_height";
	private HashMap cache = new HashMap();

	@Override
	public int getHeaderHeight(Column col, int index) {
		if(cache.get(heightKey) == null){
			RenderContext drawContext = RenderContext.obtain();
			Paint paint = drawContext.getPaint();
			drawContext.textStyle.fillPaint(paint);
			cache.put(heightKey, DrawUtils.getTextHeight(paint));
		}
		return (int)cache.get(heightKey);
	}

	@Override
	public int getFooterHeight(Column col, int index) {
		String text = col.getItemText(index);
		Integer cacheLength = (Integer) cache.get(col.getTitle());
		if (cacheLength == null) {
			return measureAndCache(col, text);
		}else if(text.length() > cacheLength){
			return measureAndCache(col, text);
		}else {
			return 0;
		}
	}

	private int measureAndCache(Column col, String text){
		RenderContext drawContext = RenderContext.obtain();
		Paint paint = drawContext.getPaint();
		drawContext.textStyle.fillPaint(paint);
		cache.put(col.getTitle(), text.length());
		return (int) paint.measureText(text);
	}

	@Override
	protected void drawLines(Canvas canvas, String text, Rect bound, Paint paint) {
		DrawUtils.drawText(canvas, paint, bound, text);
	}
}
