/*
 * Lets the user enter a search word and pick which dream field to search, then hands both on to
 * FoundActivity. The radio group listener keeps choiceNr in step with the checked button. Both the
 * search button and the Enter key call saveConfig, which writes choiceNr and the text to the
 * MyPref preferences before opening FoundActivity. Back and the toolbar menu item both return to
 * MainActivity and close this screen.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

@Suppress("DEPRECATION")
class SearchActivity: AppCompatActivity() {

    /**
     * Kept as a field, but only used inside onCreate to attach the change listener.
     */
    private lateinit var radioGroup: RadioGroup

    //choiceNr tells which field should be searched: 1 dream, 2 title, 3 keywords, 4 persons,
    //5 places, 6 theme, 7 extra, 8 lucid, 9 feelings
    private var choiceNr = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Keeps the soft keyboard closed when the screen opens, until the user taps the search
        // field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        //onbackpressed handling
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@SearchActivity, MainActivity::class.java)
                // CLEAR_TOP closes any activities above an existing MainActivity in the task, so
                // going back lands on the main page.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        //buttonsearch and searchfield
        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        val buttonSearch: Button = findViewById(R.id.button_search)
        buttonSearch.setOnClickListener {
            saveConfig()
        }

        //radio buttons
        radioGroup = findViewById(R.id.radioGroup)
        // The listener fires only when the checked button changes, so choiceNr stays 1 until the
        // user checks another button. A checked ID not listed below leaves it unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioB_dream -> choiceNr = 1
                R.id.radioB_title -> choiceNr = 2
                R.id.radioB_keywords -> choiceNr = 3
                R.id.radioB_persons -> choiceNr = 4
                R.id.radioB_places -> choiceNr = 5
                R.id.radioB_theme -> choiceNr = 6
                R.id.radioB_extra -> choiceNr = 7
                R.id.radioB_lucid -> choiceNr = 8
                R.id.radioB_feelings -> choiceNr = 9
            }
        }

        //enter key detected
        val editTextSearch: EditText = findViewById(R.id.editText_search)
        editTextSearch.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {
                saveConfig()
                return@OnKeyListener true
            }
            // Other keys are not consumed, so normal typing still reaches the field.
            false
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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

    /**
     * The search is handed over through the MyPref preferences, not through intent extras.
     * SettingsActivity writes its layout sizes to the same file under other keys.
     */
    private fun saveConfig() {
        val searchField: EditText = findViewById(R.id.editText_search) //searchword
        val searchword = searchField.getText().toString()

        //save searchword and choice for the search
        val context: Context = applicationContext

        val sharedPreferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt("choiceNr", choiceNr)
        editor.putString("toSearch", searchword)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next screen already sees the new values.
        editor.apply()

        val intent = Intent(this, FoundActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish() //clears it from history
    }
}
