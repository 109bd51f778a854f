/*
 * Formats an item by casting it to Integer and printing its decimal value.
 */
package app.grid;

public class IndexLabelRenderer extends LabelRenderer {
	@Override
	public String format(Object item) {
		return toText(((Integer)item) );
	}

	public String toText(Integer index){
		return String.valueOf(index);
	}
}
