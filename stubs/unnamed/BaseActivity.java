package unnamed;

/** Stand-in: androidx.activity's ComponentActivity under the name the activity extends. */
public class BaseActivity extends androidx.activity.ComponentActivity {
}
