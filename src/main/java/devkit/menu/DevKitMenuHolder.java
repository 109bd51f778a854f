/*
 * Wraps a single menu item in a public, mutable field.
 */
package devkit.menu;

public class DevKitMenuHolder {
    public DevKitMenuItem item;

    public DevKitMenuHolder(DevKitMenuItem item) {
        this.item = item;
    }
}
