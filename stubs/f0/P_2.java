package f0;

import android.content.ComponentCallbacks2;

/** Stand-in for the component callbacks Compose UI registers on the application context, under the name the files use. */
public interface P_2 extends ComponentCallbacks2 {
}
