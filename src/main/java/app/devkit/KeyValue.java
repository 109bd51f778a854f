/*
 * An immutable pair of strings; both fields are final and are set once in the constructor.
 */
package app.devkit;

public class KeyValue {

  public final String key;

  public final String value;

  public KeyValue(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
