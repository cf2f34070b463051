/*
 * Shows the saved dreams that match the search picked on another screen, newest first, as a
 * tappable list. onCreate reads the settings with readConfig, builds the RecyclerView around
 * notesList, then runs one query on the dreamdata table and fills notesList with one entry per
 * row. The list order decides which row a tap opens, because a tap looks up notesList by position.
 * Tapping a row hands its row id to ShowOneDreamActivity through shared preferences. Back and the
 * menu item both return to SearchActivity.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FoundActivity : AppCompatActivity() {

    /**
     * Display and search settings, all loaded by readConfig from the "MyPref" preferences before
     * the list is built.
     */
    var textSizeTitle = 0
    var textSizeContent = 0
    var layoutSize = 0
    var showDate = false
    var choiceNr = 0
    var toSearch: String? = null

    /**
     * Filled in query order by onCreate; the adapter and the click handlers index this same list
     * by position.
     */
    private val notesList: MutableList<NotesBuilder> = ArrayList()
    private var notesRecycler: RecyclerView? = null
    private var nAdapter: NotesAdapter? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_found)

        setSupportActionBar(findViewById(R.id.toolbarMenu))

        // Back is replaced by an explicit start of SearchActivity with CLEAR_TOP, and this screen
        // finishes itself.
        this.onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent(this@FoundActivity, SearchActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(returnIntent)
                finish()
            }
        })

        // Must run before the query below, which reads choiceNr and toSearch, and before each row
        // is built with the size settings.
        readConfig()

        notesRecycler = findViewById(R.id.notes)
        // The adapter gets the same list object that the query loop adds rows to later in this
        // method.
        nAdapter = NotesAdapter(notesList)
        val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(applicationContext)

        notesRecycler!!.layoutManager = mLayoutManager
        notesRecycler!!.itemAnimator = DefaultItemAnimator()
        notesRecycler!!.adapter = nAdapter
        notesRecycler!!.addOnItemTouchListener(
                    RecyclerViewTouchListener(
                            applicationContext,
                            notesRecycler,
                            object : RecyclerViewClickListener {
                                // Saves the tapped row's indexnr under "int_note_nr" and sets
                                // "just_show_dream" to 1 in "myprefs2", then opens
                                // ShowOneDreamActivity and closes this screen.
                                override fun onClick(view: View, position: Int) {
                                    val pref = getSharedPreferences("myprefs2", MODE_PRIVATE)
                                    val editor = pref.edit()
                                    editor.putInt("int_note_nr", notesList[position].databaseline)
                                    editor.putString("myString", "def")
                                    editor.apply()
                                    val pref3 = getSharedPreferences("myprefs2", MODE_PRIVATE)
                                    val editor3 = pref3.edit()
                                    editor3.putInt("just_show_dream", 1)
                                    editor3.apply()
                                    val returnIntent = Intent(this@FoundActivity, ShowOneDreamActivity::class.java)
                                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(returnIntent)
                                    finish()
                                }
                                // A long press only shows a toast with the row's indexnr and does
                                // not navigate.
                                override fun onLongClick(view: View, position: Int) {
                                    Toast.makeText(
                                            applicationContext,
                                            notesList[position].databaseline.toString() + " is long pressed!",
                                            Toast.LENGTH_SHORT).show()
                                }
                            }
                    )
            )


            val mydatabase = openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)
            // Creates the table on first use, so the query still runs on an empty install. The
            // reads below use column 0 as indexnr, 1 as date, 2 as title and 3 as dream.
            mydatabase.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")

        // Sort order for choiceNr values: 1 to 7 and 9 match one text column with LIKE, 8 keeps only
        // lucid rows, and any other value lists every row. Dates are sorted as text, so the order
        // is string order.
        var query = "SELECT * FROM dreamdata ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 1) query = "SELECT * FROM dreamdata WHERE dream LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 2) query = "SELECT * FROM dreamdata WHERE title LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 3) query = "SELECT * FROM dreamdata WHERE keywords LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 4) query = "SELECT * FROM dreamdata WHERE persons LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 5) query = "SELECT * FROM dreamdata WHERE places LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 6) query = "SELECT * FROM dreamdata WHERE theme LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 7) query = "SELECT * FROM dreamdata WHERE extra LIKE ? ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 8) query = "SELECT * FROM dreamdata WHERE lucid=1 ORDER BY date DESC LIMIT 100000"
            if (choiceNr == 9) query = "SELECT * FROM dreamdata WHERE feelings LIKE ? ORDER BY date DESC LIMIT 100000"

            // the text searches take the search term as a bound argument
            val searchArgs = if (choiceNr in 1..7 || choiceNr == 9) arrayOf("%$toSearch%") else null

            // For choiceNr 8 or any unmatched value, searchArgs is null, which fits those queries
            // because they have no placeholder.
            val resultSet = mydatabase.rawQuery(query, searchArgs)

            // With no matches the screen stays open with an empty list, and both the cursor and
            // the database are closed before the early return.
            if (resultSet.count == 0) {
                Toast.makeText(this,getString(R.string.no_records_found), Toast.LENGTH_SHORT).show()
                resultSet.close()
                mydatabase.close()
                return
            }
            val cnt = resultSet.count
            Toast.makeText(this,"$cnt " + getString(R.string.records_found), Toast.LENGTH_SHORT).show()

            // A single buffer is reused for every row and cleared at the end of each pass.
            val buffer = StringBuffer()
            while (resultSet.moveToNext()) {

                var title = resultSet.getString(2)//title
                // Doubled single quotes are turned back into one, so "It''s" becomes "It's". The
                // empty check comes after this step.
                title = title.replace("''", "'") //removes double quotation
                if (title == ""){
                    title = "untitled"
                }
                buffer.append(
                        resultSet.getString(3).replace(
                                "''",
                                "'"
                        )
                ) //removes double quotation

                // The heading line joins the date and the title, so a date d and the title
                // "Flight" give "d - Flight".
                val meta = resultSet.getString(1) + " - " + title //date - title


                // The row's indexnr is kept with the entry, and a tap later stores it.
                val n = NotesBuilder(meta, buffer.toString(), resultSet.getInt(0), textSizeTitle, textSizeContent,layoutSize)
                notesList.add(n)
                buffer.setLength(0)
            } //while (resultSet.moveToNext())

            mydatabase.close()
            resultSet.close()

    }


    /**
     * Defaults apply when a key was never saved: sizes 22 and 22, layout 160, choiceNr 1, so a
     * dream-text search, and toSearch "". An empty toSearch gives the pattern "%%", which matches
     * every non-null value in the chosen column.
     */
    private fun readConfig() {
        val prefs = applicationContext.getSharedPreferences(
                "MyPref", MODE_PRIVATE
        )
        textSizeTitle = prefs.getInt("titleSizeSelect", 22)
        textSizeContent = prefs.getInt("contentSizeSelect", 22)
        layoutSize = prefs.getInt("LayOutSize", 160)
        showDate = prefs.getBoolean("showDate", true)
        choiceNr = prefs.getInt("choiceNr", 1)
        toSearch = prefs.getString("toSearch", "")
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return true
    }

    /**
     * The back-to-main menu item opens SearchActivity with CLEAR_TOP and finishes this screen. Any
     * other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_to_mainpage -> {
                val intent = Intent(this, SearchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val MY_PREFS_NAME = "MyPrefsFile"
    }

}
