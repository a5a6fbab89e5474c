package androidx.databinding;

/** The app's binding component: its binding adapters are all static, so it holds no getter. */
public interface DataBindingComponent {
}
