/*
 * Shows the icon-based home screen that MainActivity forwards to, with a toolbar whose menu offers
 * an exit item. On creation readPin checks the PIN flags in "myprefsPin". It hides the lock button
 * and its label when no PIN is set, and redirects to PasswordActivity when a PIN is set but the
 * user is not logged in. Each image button finishes this activity and then starts its target
 * screen, so going back from there does not return here. The add and lock buttons first write
 * preferences: a new-dream marker for SaveDreamActivity, or a cleared login flag.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class MainActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)
        // The toolbar must be the action bar before onCreateOptionsMenu runs, or the exit menu has
        // nowhere to appear.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarMenu))

        readPin()

        findViewById<ImageButton>(R.id.imageButtonMainAddDream).setOnClickListener {
            var editor: SharedPreferences.Editor =
                getSharedPreferences("myprefs2", MODE_PRIVATE).edit()
            // The value -1 tells SaveDreamActivity to insert a new row rather than update an
            // existing one.
            editor.putInt("int_note_nr", -1)
            editor.apply()
            finish()
            startActivity(Intent(this, AddDreamActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainMyDreams).setOnClickListener {
            finish()
            startActivity(Intent(this, ShowDreamActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainSearch).setOnClickListener {
            finish()
            startActivity(Intent(this, SearchActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainSettings).setOnClickListener {
            finish()
            startActivity(Intent(this, Setting2Activity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainStatistics).setOnClickListener {
            finish()
            startActivity(Intent(this, StatisticsActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainExport).setOnClickListener {
            finish()
            startActivity(Intent(this, ExportActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainImport).setOnClickListener {
            finish()
            startActivity(Intent(this, ImportActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainAbout).setOnClickListener {
            finish()
            startActivity(Intent(this, AboutActivity::class.java))
        }

        findViewById<ImageButton>(R.id.imageButtonMainLock).setOnClickListener {
            var editor: SharedPreferences.Editor =
                getSharedPreferences("myprefsPin", MODE_PRIVATE).edit()
            // Clearing "loggedIn" makes the next readPin call on either home screen send the user
            // to PasswordActivity.
            editor.putBoolean("loggedIn", false)
            editor.apply()

            Toast.makeText(this, "Logged out", Toast.LENGTH_LONG).show()
            finish()
            startActivity(Intent(this, PasswordActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The lock button and its text label are always shown or hidden together. hasPin and loggedIn
     * both default to false, so on a fresh install both views are hidden and no login is required.
     */
    private fun readPin() {

        val sharedPreferences = applicationContext.getSharedPreferences("myprefsPin", MODE_PRIVATE)
        val hasPin = sharedPreferences.getBoolean("hasPin", false)
        val loggedIn = sharedPreferences.getBoolean("loggedIn", false)

        if (!hasPin) {
            findViewById<ImageButton>(R.id.imageButtonMainLock).visibility = View.GONE
            findViewById<View>(R.id.textViewMainLogout).visibility = View.GONE
            return
        } else {
            findViewById<ImageButton>(R.id.imageButtonMainLock).visibility = View.VISIBLE
            findViewById<View>(R.id.textViewMainLogout).visibility = View.VISIBLE
        }

        if (!loggedIn && hasPin) {
            finish()
            startActivity(Intent(this, PasswordActivity::class.java))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_exit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Finishing closes only this activity. Returning true marks the item as handled, while
            // any other item goes to the default handling.
            R.id.menu_item_exit -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
