/*
 * Empty abstract activity base on ComponentActivity; FullscreenListener targets its class in an
 * intent.
 */
package exercise;

import androidx.activity.ComponentActivity;

public abstract class BaseActivity extends ComponentActivity {
}
