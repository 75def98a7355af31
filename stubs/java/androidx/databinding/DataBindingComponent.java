// Stand-in for androidx.databinding (data-binding runtime): the binding component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
