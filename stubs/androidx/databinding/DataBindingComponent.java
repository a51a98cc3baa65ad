// Stand-in for the data-binding compiler's generated DataBindingComponent: this app's adapters are all
// static, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
