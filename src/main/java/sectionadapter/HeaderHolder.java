package sectionadapter;

/**
 * The header of a sectioned list, handed to app.draw.HeaderDecorator when it draws it.
 */
public class HeaderHolder {
}
