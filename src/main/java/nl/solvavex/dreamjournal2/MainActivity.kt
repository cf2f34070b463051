/*
 * Shows the button-based home screen, or hands off straight to MainActivity2 when the "iconMenu"
 * preference is true, which is also its value when unset. Each button finishes this activity
 * before starting its target, so the home screen is not left on the back stack. Before the buttons
 * are wired, readPin checks the PIN flags in "myprefsPin" and may send the user to
 * PasswordActivity. The log-out button clears "loggedIn" so that this check sends the user to the
 * PIN screen on the next visit.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The boolean defaults to true, so without a stored choice the icon menu in MainActivity2
        // is used.
        var sharedPref: SharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        var main_Icon_Menu = sharedPref.getBoolean("iconMenu", true)

        if (main_Icon_Menu) {
            finish()
            startActivity(Intent(this, MainActivity2::class.java))
        }else {

            readPin()

            findViewById<Button>(R.id.but_add_dream).setOnClickListener {
                // Writing -1 to "int_note_nr" marks a new dream, because SaveDreamActivity inserts
                // a row for any value below 1 instead of updating one.
                var editor: SharedPreferences.Editor =
                    getSharedPreferences("myprefs2", MODE_PRIVATE).edit()
                editor.putInt("int_note_nr", -1)
                editor.apply()
                finish()
                startActivity(Intent(this, AddDreamActivity::class.java))
            }

            findViewById<Button>(R.id.but_show_dreams).setOnClickListener {
                finish()
                startActivity(Intent(this, ShowDreamActivity::class.java))
            }

            findViewById<Button>(R.id.butSearch).setOnClickListener {
                finish()
                startActivity(Intent(this, SearchActivity::class.java))
            }

            findViewById<Button>(R.id.but_settings).setOnClickListener {
                finish()
                startActivity(Intent(this, Setting2Activity::class.java))
            }

            findViewById<Button>(R.id.but_stats).setOnClickListener {
                finish()
                startActivity(Intent(this, StatisticsActivity::class.java))
            }


            findViewById<Button>(R.id.butExport).setOnClickListener {
                finish()

                startActivity(Intent(this, ExportActivity::class.java))
            }
            findViewById<Button>(R.id.butImport).setOnClickListener {
                finish()
                startActivity(Intent(this, ImportActivity::class.java))
            }
            findViewById<Button>(R.id.butAbout).setOnClickListener {
                finish()
                startActivity(Intent(this, AboutActivity::class.java))
            }

            findViewById<Button>(R.id.buttonLogOut).setOnClickListener {
                // With "loggedIn" false, readPin in either home screen sends the user to
                // PasswordActivity while a PIN is set.
                var editor: SharedPreferences.Editor =
                    getSharedPreferences("myprefsPin", MODE_PRIVATE).edit()
                editor.putBoolean("loggedIn", false)
                editor.apply()
                Toast.makeText(this, "Logged out", Toast.LENGTH_LONG).show()

                finish()
                startActivity(Intent(this, PasswordActivity::class.java))
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the log-out button only when a PIN is set. When a PIN is set but the user is not
     * logged in, it finishes this screen and opens PasswordActivity. Both flags default to false,
     * so with nothing stored the button is hidden and no login is asked.
     */
    private fun readPin() {

        val sharedPreferences = applicationContext.getSharedPreferences("myprefsPin", MODE_PRIVATE)
        val hasPin = sharedPreferences.getBoolean("hasPin", false)
        val loggedIn = sharedPreferences.getBoolean("loggedIn", false)

        if (!hasPin) {
            findViewById<Button>(R.id.buttonLogOut).visibility = View.GONE
            return
        } else {
            findViewById<Button>(R.id.buttonLogOut).visibility = View.VISIBLE
        }

        if (!loggedIn && hasPin) {
            finish()
            startActivity(Intent(this, PasswordActivity::class.java))
        }

    }

}
