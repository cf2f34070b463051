/*
 * Writes the dream that earlier screens left in the "myprefs" preferences to the dreamdata table
 * of the "DatabaseDB" database. It then opens ShowDreamActivity and finishes, without waiting for
 * input. saveNote first calls readConfig to fill the fields and creates the table if it does not
 * exist. It then reads "int_note_nr" from "myprefs2" to choose between inserting a new row and
 * updating an existing one. Between readConfig and the database write, the text fields hold
 * quote-doubled text.
 */
package nl.solvavex.dreamjournal2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class SaveDreamActivity :
    AppCompatActivity() {
    // readConfig loads the note data into these variables
    var date = "01-01-2023"
    var title = ""
    var dream = ""
    var keywords = ""
    var persons = ""
    var places = ""
    var theme = ""
    var feelings = ""
    var extra = ""
    /**
     * Read from "int_note_nr". A value below 1 means a new dream, and a value above 0 is the
     * indexnr of the row to update.
     */
    var currentIndex: Int? = null
    /**
     * Filled from the "lucid" preference, which defaults to 0.
     */
    var lucid: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_dream)

        // The empty handler consumes Back presses, so they do nothing while this screen saves and
        // redirects.
        onBackPressedDispatcher.addCallback(
            this /* lifecycle owner */,
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                }
            }
        )

        // saveNote runs and closes the database before the redirect, so ShowDreamActivity starts
        // after the row is written.
        saveNote()
        val i: Intent = Intent(this, ShowDreamActivity::class.java)
        // If a ShowDreamActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking a second list screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(i)
        finish()

    }

    private fun saveNote() {

        readConfig()

        val myDatabase =
            openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)

        // IF NOT EXISTS lets this statement run on every save, and only the first save creates the
        // table.
        myDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS dreamdata" + "(" +
                    "indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "date TEXT," +
                    "title TEXT, " +
                    "dream TEXT," +
                    "keywords TEXT," +
                    "persons TEXT," +
                    "places TEXT," +
                    "theme TEXT," +
                    "feelings TEXT," +
                    "extra TEXT," +
                    "lucid INT" +
                    ");"
        )

        currentIndex =
            applicationContext.getSharedPreferences("myprefs2", Context.MODE_PRIVATE)
                .getInt("int_note_nr", -1)


        // For example, the -1 written by the add buttons inserts a new row and AUTOINCREMENT
        // assigns its indexnr. A value of 0 also counts as new. Every value goes inside single
        // quotes, including lucid, which SQLite converts by the INT column's affinity.
        if (currentIndex!! < 1) {
            myDatabase.execSQL(
                "INSERT INTO dreamdata " +
                        "(date,title,dream,keywords,persons,places,theme,feelings,extra,lucid) VALUES(" +
                        "'$date','$title','$dream','$keywords','$persons','$places','$theme','$feelings','$extra','$lucid');"
            )

        }

        // Updates the row whose indexnr equals the index. If no row has that indexnr, nothing is
        // written. ContentValues need no escaping, so the doubled single quotes are undone.
        if (currentIndex!! > 0) {

            val cv = ContentValues()
            cv.put("date", date)
            cv.put("title", title.replace("''", "'"))
            cv.put("dream", dream.replace("''", "'"))
            cv.put("keywords", keywords.replace("''", "'"))
            cv.put("persons", persons.replace("''", "'"))
            cv.put("places", places.replace("''", "'"))
            cv.put("theme", theme.replace("''", "'"))
            cv.put("feelings", feelings.replace("''", "'"))
            cv.put("extra", extra.replace("''", "'"))
            cv.put("lucid", lucid)
            // The where clause is built by appending the Int index to the text, so no argument
            // array is passed.
            myDatabase.update("dreamdata", cv, "indexnr=" + currentIndex, null)

        }

        // The database is opened and closed on each save, so no handle outlives this method.
        myDatabase.close()
    }

    /**
     * Loads each field from "myprefs" and doubles every single quote in the text fields except
     * date. Missing keys fall back to "untitled" for the title and "empty" for the other text
     * fields.
     */
    private fun readConfig() {

        val sharedPref: SharedPreferences = this.applicationContext.getSharedPreferences(
            "myprefs", Context.MODE_PRIVATE
        )

        lucid = sharedPref.getInt("lucid", 0)
        // This always overwrites the field's initial value, so that value is never saved. A
        // missing key gives the default on this line.
        date = sharedPref.getString("date", "01/01/1900").toString()
        title = sharedPref.getString("title", "untitled").toString()
        // Doubling single quotes keeps the value inside its quoted SQL literal in the INSERT; for
        // example "Bob's" becomes "Bob''s". The update stores the values as typed.
        title = title.replace("'", "''")

        dream = sharedPref.getString("dream", "empty").toString()
        dream = dream.replace("'", "''")

        keywords = sharedPref.getString("keywords", "empty").toString()
        keywords = keywords.replace("'", "''")

        persons = sharedPref.getString("persons", "empty").toString()
        persons = persons.replace("'", "''")

        places = sharedPref.getString("places", "empty").toString()
        places = places.replace("'", "''")

        theme = sharedPref.getString("theme", "empty").toString()
        theme = theme.replace("'", "''")

        feelings = sharedPref.getString("feelings", "empty").toString()
        feelings = feelings.replace("'", "''")

        extra = sharedPref.getString("extra", "empty").toString()
        extra = extra.replace("'", "''")

    }

}
