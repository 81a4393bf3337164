package android.databinding;

/**
 * The app-generated component interface library 1.3.1 refers to. The app declares no binding
 * adapters as instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
