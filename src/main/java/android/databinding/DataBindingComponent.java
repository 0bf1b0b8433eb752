package android.databinding;

/** What the binding compiler generates for the app: every binding adapter here is static, so it is empty. */
public interface DataBindingComponent {
}
