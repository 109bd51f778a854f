package section;

/**
 * One section of a sectioned list, handed to the app.draw decorators when they draw it.
 */
public class SectionInfo {
}
