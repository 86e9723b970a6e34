package androidx.databinding;

/**
 * The app's binding component; the data-binding compiler makes it per app. No layout of this app
 * uses a binding adapter that needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
