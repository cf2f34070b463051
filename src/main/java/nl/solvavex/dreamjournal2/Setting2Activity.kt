/*
 * Shows the settings menu, from which the user opens the pincode, appearance or delete-all-dreams
 * screen. Each choice can be tapped on its image button or on its text, and both listeners do the
 * same thing: close this menu and start the chosen screen. Back and the toolbar menu item instead
 * return to MainActivity, with the activities above it in the task cleared.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

class Setting2Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting2)

        //onbackpressed handling
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Setting2Activity, MainActivity::class.java)
                // Same route as the toolbar menu item below, so back and the menu behave alike.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        val buttonPincode = findViewById<ImageButton>(R.id.imageButtonPincode)
        buttonPincode.setOnClickListener {
            // finish() comes first so this menu is not left in the back stack behind the chosen
            // settings screen. It only marks the activity to finish, so the startActivity call
            // after it still runs.
            finish()
            startActivity(Intent(this, SettingsPincodeActivity::class.java))
        }

        val buttonAppearance = findViewById<ImageButton>(R.id.imageButtonAppearance)
        buttonAppearance.setOnClickListener {
            finish()
            startActivity(Intent(this, SettingsAppearanceActivity::class.java))
        }

        val buttonDeleteAllDreams = findViewById<ImageButton>(R.id.imageButtonDeleteAllDreams)
        buttonDeleteAllDreams.setOnClickListener {
            finish()
            startActivity(Intent(this, SettingsDeleteAllDreamsActivity::class.java))
        }

        //also make the textviews clickable
        val textViewPincode = findViewById<TextView>(R.id.textViewPincode)
        // Repeats the image button listener above; a change to where an option leads must be made
        // in both places.
        textViewPincode.setOnClickListener {
            finish()
            startActivity(Intent(this, SettingsPincodeActivity::class.java))
        }

        val textViewAppearance = findViewById<TextView>(R.id.textViewAppearance)
        textViewAppearance.setOnClickListener {
            finish()
            startActivity(Intent(this, SettingsAppearanceActivity::class.java))
        }

        val textViewDeleteAllDreams = findViewById<TextView>(R.id.textViewDeleteAllDreams)
        textViewDeleteAllDreams.setOnClickListener {
            finish()
            startActivity(Intent(this, SettingsDeleteAllDreamsActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; any other item goes to the superclass.
        if (item.itemId == R.id.menu_item_to_mainpage) {
            // User chose to go back to the main page
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return true
        }

        // If we got here, the user's action was not recognized.
        // Invoke the superclass to handle it.
        return super.onOptionsItemSelected(item)
    }
}
