// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served).
// The project only passes it around as a type; no component is ever set.
package androidx.databinding;

public interface DataBindingComponent {
}
