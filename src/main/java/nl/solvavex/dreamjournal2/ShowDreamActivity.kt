/*
 * Lists up to 100000 dreams from the dreamdata table of the DatabaseDB SQLite database in a
 * RecyclerView, newest date first. onCreate reads the text and layout sizes from MyPref and
 * attaches NotesAdapter to notesList. It then creates the table if needed, queries it and adds one
 * NotesBuilder per row. The row count goes into the myprefs2 preferences under nr_of_dreams. A
 * tapped item's row id goes there under int_note_nr before ShowOneDreamActivity starts. Back press
 * and the toolbar menu item return to MainActivity and finish this screen.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

class ShowDreamActivity : AppCompatActivity() {
    private lateinit var notesRecycler: RecyclerView
    private lateinit var nAdapter: NotesAdapter
    /**
     * Shared with NotesAdapter and filled in place by the query loop in onCreate; positions
     * reported by the touch listener index directly into it.
     */
    private val notesList: MutableList<NotesBuilder> = ArrayList()
    var just_show_dream: Int = 0
    var showDate: Boolean = false
    var textSizeTitle: Int = 0
    var textSizeContent: Int = 0
    var layoutSize: Int = 0
    companion object {
        const val MY_PREFS_NAME: String = "MyPrefsFile"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_dream)

        // Back press starts MainActivity with CLEAR_TOP and NEW_TASK and finishes, rather than
        // popping back to whatever screen opened this list.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val move: Intent
                    move = Intent(this@ShowDreamActivity, MainActivity::class.java)
                    move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                    startActivity(move)
                    finish()
                }
            })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        // Must run before the query loop, which passes textSizeTitle, textSizeContent and
        // layoutSize into every NotesBuilder.
        readConfig()

        notesRecycler = findViewById(R.id.notes)
        nAdapter =
            NotesAdapter(notesList)
        val mLayoutManager: RecyclerView.LayoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(applicationContext)
        notesRecycler.layoutManager = mLayoutManager
        notesRecycler.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        notesRecycler.adapter = nAdapter

        notesRecycler.addOnItemTouchListener(
            RecyclerViewTouchListener(
                applicationContext, notesRecycler,
                object : RecyclerViewClickListener {
                    override fun onClick(view: View?, position: Int) {
                        // start ShowOneDreamActivity for clicked note number
                        val settings: SharedPreferences
                        val editor: SharedPreferences.Editor

                        // Launch Activity
                        settings = getSharedPreferences("myprefs2", Context.MODE_PRIVATE)
                        editor = settings.edit()
                        editor.putInt("int_note_nr", notesList[position].getDatabaseline())
                        editor.putString("myString", "def")
                        editor.apply()
                        // finish only marks this activity to close, so the startActivity call
                        // after it still runs.
                        finish()
                        val intent = Intent(this@ShowDreamActivity, ShowOneDreamActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onLongClick(view: View?, position: Int) {
                        Toast.makeText(
                            applicationContext,
                            notesList[position].getDatabaseline()
                                .toString() + " is long pressed!", Toast.LENGTH_SHORT
                        ).show()
                    }
                }))

        var heading=""

        // Create the table if it does not exist yet
        val dreamDB = openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        // Without this, the SELECT below would fail when no table exists, as on a first run or
        // after the delete screen drops it. With it, those cases reach the zero-row branch
        // instead.
        dreamDB.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);" )

        // Get the dream from the database
        val sql = "SELECT * FROM dreamdata ORDER BY date DESC,indexnr DESC LIMIT 100000" // load maximum 100000 dreams
        // date is a TEXT column, so DESC sorts by string order. Rows with equal date strings show
        // the highest indexnr, the latest inserted, first.
        val cursor: Cursor = dreamDB.rawQuery(sql, null)

        // Check if there are none records found in database (count=0)
        if (cursor.count == 0 ) {
            Toast.makeText(this,
                getString(R.string.no_records_found),Toast.LENGTH_LONG).show()
            cursor.close()
            dreamDB.close()
            return
        }

        // Save the number of dreams in SharedPrefs
        val iCount = cursor.count
        val settings: SharedPreferences
        val editor: SharedPreferences.Editor
        settings = getSharedPreferences("myprefs2", Context.MODE_PRIVATE)
        editor = settings.edit()

        editor.putInt("nr_of_dreams",iCount)
        editor.apply()

        // we found records, show the count
        Toast.makeText(this,
            iCount.toString()+" "+getString(R.string.records_found),Toast.LENGTH_SHORT).show()

        // create a string buffer with dreamdata
        val buffer = StringBuffer()
        var title = ""
        while (cursor.moveToNext()) {
            var shownTitle: String
            // SELECT * returns columns in table order: 0 is indexnr, 1 is date, 2 is title and 3
            // is dream. Quotes are stored doubled, so It''s is shown as It's. An empty title is
            // shown as the untitled string.
            title = cursor.getString(2)
            shownTitle = title.replace("''", "'") // replace the escaped '' by '
            if (shownTitle == "") shownTitle = getString(R.string.untitled_title)
            var dreamText = cursor.getString(3)
            dreamText = dreamText.replace("''", "'") // replace the escaped '' by '
            // Each body is a newline, the dream text and three newlines. The buffer is cleared at
            // the end of every pass so bodies from earlier rows do not carry over.
            buffer.append("\n$dreamText\n\n\n")

            val date: String = cursor.getString(1)
            heading = "$date: $shownTitle"

            // Each note keeps indexnr, so a click can find its row regardless of its position in
            // the list.
            val nNote: NotesBuilder = NotesBuilder(heading,buffer.toString(),cursor.getInt(0),textSizeTitle,textSizeContent, layoutSize)
            notesList.add(nNote)
            buffer.setLength(0) // clear the StringBuffer
        }

        dreamDB.close()
        cursor.close()
    }

    // Create new menu in the toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_to_mainpage) {
            val move: Intent
            move = Intent(this, MainActivity::class.java)
            move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
            startActivity(move)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Get config items
    private fun readConfig() {
        val config = applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        textSizeTitle = config.getInt("titleSizeSelect", 18)
        textSizeContent = config.getInt("contentSizeSelect", 18)
        layoutSize = config.getInt("LayOutSize", 160)
        showDate = config.getBoolean("showDate", true)
    }

}
