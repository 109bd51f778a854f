/*
 * Contract for image processors that expose a string key.
 */
package app.keyed;

public interface ImageProcessorBase {
    String getKey();
}
