package app.draw;

/**
 * Turns a section entry into the title text to display.
 */
public interface TitleFormatter {
    /**
     * @param section entry
     * @return title
     */
    String formatTitle(Object section);
}
