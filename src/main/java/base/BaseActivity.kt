package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's plain base activity: the screens that extend it with no arguments add their own setup.
 */
open class BaseActivity : AppCompatActivity()
