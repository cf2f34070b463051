/*
 * Shows a form for entering a new dream or editing a stored one. onCreate reads int_note_nr from
 * the "myprefs2" preferences. If that value is not -1, it loads the matching row from the SQLite
 * table dreamdata into the views; if it is -1, it prefills the date with today. Saving starts from
 * either the button or the menu and follows a fixed order: saveData validates the date and stages
 * every field in the "myprefs" preferences, the stopBecauseInvalidDate flag it sets decides
 * whether to go on, and then writePosition runs and SaveDreamActivity starts. The intent carries
 * no extras, so the entered values travel only through those preferences.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AddDreamActivity : AppCompatActivity() {
    /**
     * Row key of the dream being edited, or -1 for a new one. onCreate copies it from
     * positionClicked and writePosition stores it back.
     */
    private var currentIndex: Int = 0
    /**
     * These fields hold the values loadDream last read from the database. saveData reads the views
     * instead.
     */
    var date = ""
    var title = ""
    var dream = ""
    var keywords = ""
    var persons = ""
    var places = ""
    var feelings = ""
    var theme = ""
    var extra = ""
    private var boolLucid = 0
    /**
     * The indexnr that loadDream puts into its WHERE clause.
     */
    private var positionClicked = 0
    /**
     * Day-first pattern used for display, for today's date and for validation. saveData stores
     * dates year-first instead.
     */
    private val dateFormat = "dd-MM-yyyy"



    private var justShowDream = 0
    /**
     * Set by saveData to 1 when the date is rejected and to 0 when it passes. Callers check it
     * right after saveData to stop the save.
     */
    private var stopBecauseInvalidDate = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_dream)
        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        onBackPressedDispatcher.addCallback(this@AddDreamActivity, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent(this@AddDreamActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        val buttonSave: Button = findViewById(R.id.but_save)
        buttonSave.setOnClickListener {
            saveData()
            // On a rejected date saveData returns before editor.apply, so nothing is stored and
            // the next activity must not start.
            if (stopBecauseInvalidDate==1) { return@setOnClickListener }
            writePosition()
            val intent = Intent(this, SaveDreamActivity::class.java)
            startActivity(intent)
        }

        //Load positionClicked from the preferences, -1 if none is stored
        val prefs = applicationContext.getSharedPreferences("myprefs2", MODE_PRIVATE)
        positionClicked = prefs.getInt("int_note_nr", -1)

        // Any stored key other than -1 means an existing row is opened for editing.
        currentIndex = positionClicked
        if (currentIndex != -1) {
            loadDream()
            changeTitle()
        }
        if (currentIndex == -1) { //set date to current date
            val simpleDateFormat = SimpleDateFormat(dateFormat)
            val date = Date()
            val newDateCurrent = simpleDateFormat.format(date)
            val dateView = findViewById<TextView>(R.id.editDate)
            dateView.text = newDateCurrent
        }
    }

    /**
     * Stages every form field under a fixed key and commits them all with a single apply at the
     * end. An invalid date shows a toast, sets the stop flag and returns before apply, so none of
     * the staged values is written, not even the title already put.
     */
    private fun saveData() {
        //save the entered values in shared preferences
        val sharedPreferences = getSharedPreferences("myprefs", MODE_PRIVATE)
        var editor = sharedPreferences.edit()
        val editTextTitle: TextView = findViewById(R.id.editTitle)
        val titleString: String = editTextTitle.text.toString()
        editor.putString("title", titleString)

        val editTextDate: TextView = findViewById(R.id.editDate)
        val dateString: String = editTextDate.text.toString()

        if (!isDateValid(dateString)) {
            val toast: Toast = Toast.makeText(applicationContext, "No valid date", Toast.LENGTH_LONG)
            toast.show()
            stopBecauseInvalidDate = 1
            return
        }

        stopBecauseInvalidDate = 0
        // isDateValid guarantees exactly ten characters in the shape dd-MM-yyyy. That makes the
        // day characters 0–1, the month 3–4 and the year 6–9. They are rejoined year-first as
        // yyyy-MM-dd, the form reverseDate takes apart when the row is read back.
        val year = dateString.substring(6, 10)
        val month = dateString.substring(3, 5)
        val day = dateString.substring(0, 2)
        val yearFirstDate = year+"-"+month+"-"+day
        editor.putString("date", yearFirstDate)

        //dream
        val editTextDream: TextView = findViewById(R.id.editDream)
        val dreamString: String = editTextDream.text.toString()
        editor.putString("dream", dreamString)

        //extra
        val editTextExtra: TextView = findViewById(R.id.editExtra)
        val extraString: String = editTextExtra.text.toString()
        editor.putString("extra", extraString)

        //feelings
        val editTextFeelings: TextView = findViewById(R.id.editFeelings)
        val feelingsString: String = editTextFeelings.text.toString()
        editor.putString("feelings", feelingsString)

        //keywords
        val editTextKeywords: TextView = findViewById(R.id.editKeywords)
        val keywordsString: String = editTextKeywords.text.toString()
        editor.putString("keywords", keywordsString)

        //persons
        val editTextPersons: TextView = findViewById(R.id.editPersons)
        val personsString: String = editTextPersons.text.toString()
        editor.putString("persons", personsString)

        //places
        val editTextPlaces: TextView = findViewById(R.id.editPlaces)
        val placesString: String = editTextPlaces.text.toString()
        editor.putString("places", placesString)

        //theme
        val editTextTheme: TextView = findViewById(R.id.editTheme)
        val themeString: String = editTextTheme.text.toString()
        editor.putString("theme", themeString)

        //lucid
        val checkBoxLucid: CheckBox = findViewById(R.id.checkBoxLucid)
        // Stored as 1 or 0, the same values loadDream reads from the lucid INT column.
        var checkedOrNot = 0
        if(checkBoxLucid.isChecked) { checkedOrNot = 1 }
        editor.putInt("lucid", checkedOrNot)

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the activity started next can already read the values.
        editor.apply()
    }

    /**
     * Opens DatabaseDB and creates the dreamdata table if it is missing, so the query cannot fail
     * on a fresh database. It then selects the row whose indexnr equals positionClicked and copies
     * its columns by position into the fields and the views.
     */
    private fun loadDream() {
        val sampleDB: SQLiteDatabase = openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)
        sampleDB.execSQL("CREATE TABLE IF NOT EXISTS dreamdata("+
                "indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"+
                "date TEXT,"+
                "title TEXT, "+
                "dream TEXT,"+
                "keywords TEXT,"+
                "persons TEXT,"+
                "places TEXT,"+
                "theme TEXT,"+
                "feelings TEXT,"+
                "extra TEXT,"+
                "lucid INT);")
        // The column indices used below follow the CREATE TABLE order, with 0 as indexnr, 1 as
        // date and 10 as lucid.
        val resultSet: Cursor = sampleDB.rawQuery("SELECT * FROM dreamdata WHERE indexnr="+positionClicked ,null)

        val editTextViewDate: EditText = findViewById(R.id.editDate)
        val editTextViewTitle: EditText = findViewById(R.id.editTitle)
        val editTextViewDream: EditText = findViewById(R.id.editDream)
        val editTextKeywords: EditText = findViewById(R.id.editKeywords)
        val editTextPersons: EditText = findViewById(R.id.editPersons)
        val editTextPlaces: EditText = findViewById(R.id.editPlaces)
        val editTextFeelings: EditText = findViewById(R.id.editFeelings)
        val editTextTheme: EditText = findViewById(R.id.editTheme)
        val editTextExtra: EditText = findViewById(R.id.editExtra)
        val checkBoxLucid: CheckBox = findViewById(R.id.checkBoxLucid)


        // indexnr is the primary key, so at most one row matches. With no match the loop body
        // never runs, and the form keeps its layout defaults, including an empty date, because the
        // prefill with today only happens when the key is -1.
        while(resultSet.moveToNext()) {
            date = resultSet.getString(1)
            date = date.replace("\'\'","\'") //fixing single quotations

            // reverseDate needs at least ten characters in yyyy-MM-dd form; a shorter stored date
            // makes substring throw.
            date = reverseDate(date)  //Fixing the dates from yyyy-mm-dd to dd-mm-yyyy
            editTextViewDate.setText(date)

            title = resultSet.getString(2)
            title = title.replace("\'\'", "\'") //fixing single quotations
            editTextViewTitle.setText(title)

            dream = resultSet.getString(3)
            dream = dream.replace("\'\'", "\'") //fixing single quotations
            editTextViewDream.setText(dream)

            keywords = resultSet.getString(4)
            keywords = keywords.replace("\'\'", "\'") //fixing single quotations
            editTextKeywords.setText(keywords)

            persons = resultSet.getString(5)
            persons = persons.replace("\'\'", "\'") //fixing single quotations
            editTextPersons.setText(persons)

            places = resultSet.getString(6)
            places = places.replace("\'\'", "\'") //fixing single quotations
            editTextPlaces.setText(places)

            theme = resultSet.getString(7)
            theme = theme.replace("\'\'", "\'") //fixing single quotations
            editTextTheme.setText(theme)

            feelings = resultSet.getString(8)
            feelings = feelings.replace("\'\'", "\'") //fixing single quotations
            editTextFeelings.setText(feelings)

            extra = resultSet.getString(9)
            extra = extra.replace("\'\'", "\'") //fixing single quotations
            editTextExtra.setText(extra)

            //LUCID
            boolLucid = resultSet.getInt(10)
            // The box is only ever set to checked here, so a stored 0 leaves the layout's default
            // state.
            if (boolLucid == 1) {checkBoxLucid.isChecked = true}

        } //while END
        sampleDB.close()
        resultSet.close()
    }




    private fun readConfig() {
        justShowDream = applicationContext.getSharedPreferences("myprefs2", MODE_PRIVATE).getInt("justShowDream", 0 )
    }


    /**
     * Writes to the same key that onCreate reads, so -1 is written back for a new dream and the
     * row key for an edited one.
     */
    private fun writePosition() {
        val sharedPreferences = getSharedPreferences("myprefs2", MODE_PRIVATE)
        var editor = sharedPreferences.edit()
        editor.putInt("int_note_nr", currentIndex)
        editor.apply()
    }

    private fun changeTitle() {
    }

    fun compareOldNew() {
    }

    /**
     * Works in two stages. The regex checks only the shape, two digits, dash, two digits, dash,
     * four digits. The non-lenient parse then rejects impossible values such as month 13 or day
     * 32, which a lenient parser would roll over into a later month.
     */
    private fun isDateValid(date: String): Boolean {
        // saveData cuts the date at fixed positions, so it must be exactly dd-MM-yyyy
        if (!date.matches(Regex("\\d{2}-\\d{2}-\\d{4}"))) return false
        return try {
            val df = SimpleDateFormat(dateFormat)
            df.isLenient = false
            df.parse(date)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * The inverse of the split in saveData: characters 0–3 give the year, 5–6 the month and 8–9
     * the day, rebuilt as dd-MM-yyyy.
     */
    private fun reverseDate(datum: String): String {
        //Fixing the dates from yyyy-mm-dd to dd-mm-yyyy
        val year = datum.substring(0, 4)
        val month = datum.substring(5, 7)
        val day = datum.substring(8, 10)
        return "$day-$month-$year"
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_settings_back_home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (item.itemId == R.id.id_menu_main_save) {
            saveData()
            if (stopBecauseInvalidDate==1) {return true }
            writePosition()
            val intent = Intent(this, SaveDreamActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }
}
