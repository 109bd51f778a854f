/*
 * Interface that supplies a string label for a given integer position.
 */
package callback;

/**
 * 提供一个值Provider
 */
public interface ValueProvider {
    String getLabel(int position);
}
