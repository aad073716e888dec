package android.support.v7.app;

import android.app.Activity;

/** Stand-in for the support library's AppCompatActivity (shrunk name e): the platform's Activity. */
public class e extends Activity {
}
