/*
 * Stand-in for androidx.databinding:databinding-runtime (not served here). This program declares no
 * binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
