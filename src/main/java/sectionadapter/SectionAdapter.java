package sectionadapter;

/**
 * The adapter of a sectioned list, handed to the app.draw decorators when they measure and draw
 * a section.
 */
public class SectionAdapter {
}
