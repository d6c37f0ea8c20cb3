// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served).
// The generated component would expose the binding adapter instances; no caller asks for any.
package androidx.databinding;

public interface DataBindingComponent {
}
