// Stand-in for the AndroidX AppCompatActivity, on top of the app's exercise.BaseActivity.
package appcompat;

public class BaseActivity extends exercise.BaseActivity {
}
