/*
 * Lets the user toggle dark mode and the icon menu, and restores both switches when the screen
 * opens. Each switch state is stored as a boolean in the MyPref shared preferences. onCreate sets
 * up back navigation, the toolbar and both switch listeners first, then calls readSwitchState, so
 * any switch it checks fires its listener. The dark mode listener also applies the night mode
 * through AppCompatDelegate. Back press and the toolbar menu item both return to Setting2Activity
 * and finish this screen.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

class SettingsAppearanceActivity : AppCompatActivity() {
    /**
     * Mirror the switch values: each is set from its switch inside the listener and from the
     * stored preference in readSwitchState.
     */
    private var darkMode: Boolean = false
    private var iconMenu: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_appearance)

        // Back press does not pop the stack; it starts Setting2Activity with CLEAR_TOP and
        // NEW_TASK and finishes this activity, the same as the toolbar menu item below.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val move: Intent
                    move = Intent(this@SettingsAppearanceActivity, Setting2Activity::class.java)
                    move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                    startActivity(move)
                    finish()
                }
            })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        // DarkMode switch
        val switchDarkMode = findViewById<SwitchCompat>(R.id.switch1)

        switchDarkMode.setOnCheckedChangeListener { _, isChecked ->
            darkMode = switchDarkMode.isChecked
            // setDefaultNightMode applies to every AppCompat activity in the app, not only this
            // one, and a change of mode can recreate activities that are already started.
            if(isChecked) {
                // enabled dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                // disabled dark mode -> make white background
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            // save status
            val settings = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            // Stores isChecked under darkMode in MyPref, the same file ShowDreamActivity reads its
            // text and layout sizes from.
            val editor = settings.edit()
            editor.putBoolean("darkMode", isChecked)
            editor.apply()
            Toast.makeText(this, getString(R.string.settings_saved), Toast.LENGTH_SHORT).show()
        }

        val switchApperanceIconMenu = findViewById<SwitchCompat>(R.id.switchApperanceIconMenu)

        switchApperanceIconMenu.setOnCheckedChangeListener { _, isChecked ->
            iconMenu = switchApperanceIconMenu.isChecked

            // save status
            val settings = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.putBoolean("iconMenu", isChecked)
            editor.apply()
            Toast.makeText(this, getString(R.string.settings_saved), Toast.LENGTH_SHORT).show()
        }

        // Runs after both listeners are attached, so checking a switch here calls its listener,
        // which applies the night mode again, writes the same value back and shows the saved
        // toast.
        readSwitchState()
    }

    fun readSwitchState() {
        var preferences = getApplicationContext(
        ).getSharedPreferences("MyPref", Context.MODE_PRIVATE)

        // Defaults differ: with nothing saved, darkMode reads false and iconMenu reads true, so on
        // a first run only the icon menu switch is checked. A false value leaves the switch in
        // whatever state the layout gave it.
        darkMode = preferences.getBoolean("darkMode", false)
        var switchDarkMode = findViewById<SwitchCompat>(R.id.switch1)
        if (darkMode) {
            switchDarkMode.setChecked(true)
        }

        iconMenu = preferences.getBoolean("iconMenu", true)
        var switchApperanceIconMenu = findViewById<SwitchCompat>(R.id.switchApperanceIconMenu)
        if (iconMenu) {
            switchApperanceIconMenu.setChecked(true)
        }
    }

    // Create new menu in the toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_to_mainpage) {
            val move: Intent
            move = Intent(this, Setting2Activity::class.java)
            move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
            startActivity(move)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
