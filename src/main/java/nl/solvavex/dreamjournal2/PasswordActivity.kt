/*
 * Asks for the PIN stored under "myPin" in "myprefsPin". On a match it sets "loggedIn", resets the
 * failed-attempt count and opens MainActivity. checkPin runs from the log-in button, when Enter is
 * released in the text field, and once automatically in onCreate. The top-level firstTimeOpenApp
 * flag keeps that first automatic check from counting as a failed attempt.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * Set in onCreate and cleared by the first failed checkPin, so only that one check skips the
 * attempt increment.
 */
var firstTimeOpenApp = false

class PasswordActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_password)

        // Back only closes this screen, because the home screens finish before starting it.
        onBackPressedDispatcher.addCallback(
            this /* lifecycle owner */,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle the back button event

                    finish()

                }
            }
        )

        val editText: EditText = findViewById(R.id.editTextTextPassword)

        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only key-up triggers the check, so one Enter press does not run it twice for its
                // key-down and key-up events.
                if (event.action == KeyEvent.ACTION_UP) {
                    checkPin()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        findViewById<Button>(R.id.buttonLogIn).setOnClickListener {
            checkPin()
        }
        firstTimeOpenApp = true
        // Checks the field as it stands at start.
        checkPin()

    }

    fun checkPin() {

        var sharedPreferences =
            applicationContext.getSharedPreferences("myprefsPin", Context.MODE_PRIVATE)
        var passWord: String? = sharedPreferences.getString("myPin", "0000")

        var attempts: Int = sharedPreferences.getInt("attempts", 0)

        val editTxtField = findViewById<EditText>(R.id.editTextTextPassword)

        if (passWord == editTxtField.text.toString()) {
            var editor: SharedPreferences.Editor =
                getSharedPreferences("myprefsPin", MODE_PRIVATE).edit()
            editor.putBoolean("loggedIn", true)
            editor.putInt("attempts", 0)
            editor.apply()
            finish()
            startActivity(Intent(this, MainActivity::class.java))

        } else {
            // For example, with 2 stored attempts, the automatic check in onCreate adds 1 and then
            // takes it back, leaving 2. The next wrong PIN stores 3.
            attempts += 1
            if (firstTimeOpenApp) {
                attempts -= 1
                firstTimeOpenApp = false
            }
            val textView = findViewById<TextView>(R.id.textViewWWTimesTried)
            // At zero attempts the label keeps the text from its layout.
            if (attempts > 0) {
                textView.text =
                    getString(R.string.thereWhereAttempts, attempts.toString())
            }

            var editor: SharedPreferences.Editor =
                getSharedPreferences("myprefsPin", MODE_PRIVATE).edit()
            editor.putInt("attempts", attempts)
            editor.apply()

        }

    }
}
