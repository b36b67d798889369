package exercise;

import ui.AppActivity;

public abstract class BaseActivity extends AppActivity {
}
