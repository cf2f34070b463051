/*
 * Lets the user set a pincode of at least four characters by typing it twice, and stores it with a
 * hasPin flag in the myprefsPin shared preferences. The button's click listener does all the work.
 * It reads both fields on each click and stops at the first failed check, showing a toast. Back
 * press and the toolbar menu item both return to Setting2Activity and finish this screen.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/*
Define a pincode.
*/
class SettingsPincodeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_pincode)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val move: Intent
                    move = Intent(this@SettingsPincodeActivity, Setting2Activity::class.java)
                    move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                    startActivity(move)
                    finish()
                }
            })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        var buttonSettingsUsePin = findViewById<Button>(R.id.buttonSettingsUsePin)
        buttonSettingsUsePin.setOnClickListener {

            var pinPreferences: SharedPreferences
            var pinEditor: SharedPreferences.Editor

            // The first field supplies the pin that gets stored; the second only has to equal it.
            val editPin1  = findViewById<EditText>(R.id.editTextNumberPassword)
            val original = editPin1.text.toString()
            val editPin2  = findViewById<EditText>(R.id.editTextTextPassword2)
            val verified = editPin2.text.toString()

            // The match check comes before the length check. Entering 12 and 123 shows the
            // difference message, while 123 in both fields shows the not-saved message.
            if (original != verified) {
                // Pins are different
                val toast1 = Toast.makeText(this, R.string.pincodeDifference, Toast.LENGTH_LONG)
                toast1.show()
                return@setOnClickListener
            }

            // length counts characters, so 1234 passes and 123 fails; identical empty fields also
            // stop here.
            if (original.length < 4) {
                // Pincode too short
                val toast1 = Toast.makeText(this, R.string.pinNotSaved, Toast.LENGTH_LONG)
                toast1.show()
                return@setOnClickListener
            }

            // pin is correct, save in SharedPrefs
            pinPreferences = getSharedPreferences("myprefsPin", Context.MODE_PRIVATE)
            pinEditor = pinPreferences.edit()

            val toast1 = Toast.makeText(this, R.string.pinSaved, Toast.LENGTH_LONG)
            toast1.show()

            pinEditor.putString("myPin", original)
            pinEditor.putBoolean("hasPin", true)
            pinEditor.apply()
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
