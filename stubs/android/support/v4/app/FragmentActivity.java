// Stand-in for the Android support library's FragmentActivity: empty, so that javac can resolve
// Glide 3's with(...) overloads. Nothing in the app uses it.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
