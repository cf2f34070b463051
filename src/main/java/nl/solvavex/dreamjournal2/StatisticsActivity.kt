/*
 * Shows statistics over the dream records in the dreamdata table of the DatabaseDB SQLite
 * database: dreams per month, and how often each person, place, theme, feeling and keyword occurs.
 * onCreate runs readData, readPersons and four readColumn calls in turn. Each of these opens the
 * database and reads every row again, and the results are written into EditText fields. readColumn
 * adds into the shared columnCounts map, so onCreate copies that map into a key-sorted TreeMap,
 * prints it, and clears it before the next column is read. Entries are listed by ascending count,
 * and only those reaching statsMinFind are shown; that threshold is stored in the MyPref
 * preferences, and changing it restarts the activity.
 */
package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.util.TreeMap

class StatisticsActivity  : AppCompatActivity() {
    /**
     * Minimum count an entry needs to be listed. onCreate loads it from the MyPref key
     * statsMinFind with a default of 1, and both print methods read it.
     */
    var statsMinFind = 0
    /**
     * Month keys in the order they are first seen. readData appends a trailing dummy so this list
     * stays index-aligned with monthCounts after that list's first entry is dropped.
     */
    private val months = ArrayList<String>()
    private val monthCounts = ArrayList<Int>()
    /**
     * Item-to-count accumulator that readColumn fills. readColumn never resets it, so callers must
     * clear it between columns.
     */
    private val columnCounts: MutableMap<String, Int> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_statistics)

        //keyboard is hidden
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // back button returns to the MainActivity
        this.onBackPressedDispatcher.addCallback(this,  object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@StatisticsActivity,
                    MainActivity::class.java)
                // CLEAR_TOP brings an existing MainActivity forward and removes the activities
                // above it, and finish() also removes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        this.setSupportActionBar(toolbar)
        //TOOLBAR STUFF END

        //GET number of minimum displayed finds
        statsMinFind = this.applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("statsMinFind", 1)

        val editNumberMinDisplayed = findViewById<EditText>(R.id.editTextNumberMinDisplayed)
        // The field starts with the saved threshold, so a new search without edits keeps the same
        // value.
        editNumberMinDisplayed.setText(statsMinFind.toString())
        val buttonStats = findViewById<Button>(R.id.buttonStatisticsNewFind)

        //click button new search
        buttonStats.setOnClickListener { //SHAREDpref: save new minimum number displayed
            val editor = this.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
            // An empty field is treated as 1, matching the default read in onCreate.
            if (editNumberMinDisplayed.text.toString() == "") {
                editNumberMinDisplayed.setText("1")
            }
            statsMinFind = editNumberMinDisplayed.text.toString().toInt()

            editor.putInt("statsMinFind", statsMinFind)
            editor.apply()

            //FORCE RECREATE OF THIS ACTIVITY
            val intent = Intent(this, StatisticsActivity::class.java)
            // The restart is how the new threshold takes effect: onCreate reads the preference
            // again and rebuilds every list from the database.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            // END FORCE RECREATE OF THIS ACTIVITY;
        } //end: click button new search


        // Only the readColumn calls share state, so each of them must be followed by a copy and a
        // clear of columnCounts before the next column is read.
        readData()
        readPersons()
        // Places
        readColumn(6)
        // The TreeMap copy is sorted by key, so entries with equal counts come out alphabetically
        // after the stable sort by value in printMapSortedByCount.
        val sortedMap = TreeMap(columnCounts)
        var myWidget: EditText = findViewById(R.id.editTextStats3)
        myWidget.setText(getString(R.string.number_of_places) + printMapSortedByCount(sortedMap))
        // readColumn adds to columnCounts, so it is emptied before the next column is read.
        columnCounts.clear()
        sortedMap.clear()

        // Themes
        readColumn(7)
        val sortedMap1 = TreeMap(columnCounts)
        myWidget = findViewById(R.id.editTextStats4)
        myWidget.setText(getString(R.string.number_of_themes) + printMapSortedByCount(sortedMap1))
        columnCounts.clear()

        // Feelings
        readColumn(8)
        val sortedMap2 = TreeMap(columnCounts)
        myWidget = findViewById(R.id.editTextStats5)
        myWidget.setText(getString(R.string.number_of_feelings) + printMapSortedByCount(sortedMap2))
        columnCounts.clear()

        // Keywords
        readColumn(4)
        // Keywords is the last column read, so columnCounts keeps its counts afterwards.
        val sortedMap3 = TreeMap(columnCounts)
        myWidget = findViewById(R.id.editTextStatsKeywords)
        myWidget.setText(getString(R.string.number_of_keywords) + printMapSortedByCount(sortedMap3))
    }


    //TOOLBAR STUFF
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the back-to-mainpage item is handled here, leaving the same way as the back button.
        // Other items go to the superclass.
        return if (item.itemId == R.id.menu_item_to_mainpage) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
            true
        } else super.onOptionsItemSelected(item)
    } //END TOOLBAR STUFF

    private fun readData() {
        val mydatabase = this.openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        // Creating the table when it is missing lets a first run query an empty table instead of
        // failing. The same statement is repeated in each reader.
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
        // Descending date order keeps rows of the same month next to each other, which the month
        // counting below depends on.
        val resultSet = mydatabase.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC LIMIT 100000", null)


        // With no rows, a toast is shown and editTextStats1 keeps its layout text.
        if (resultSet.count == 0) {
            Toast.makeText(this, getString(R.string.no_records_found), Toast.LENGTH_SHORT)
                .show()
            resultSet.close()
            mydatabase.close()
            return
        }
        var number = resultSet.count

        val editor = this.getSharedPreferences("myprefs2", Context.MODE_PRIVATE).edit()
        // The total row count is saved under nr_of_dreams in the myprefs2 preferences.
        editor.putInt("nr_of_dreams", number)
        editor.apply()


        Toast.makeText(this, number.toString() + " " + getString(R.string.records_found), Toast.LENGTH_SHORT)
            .show()
        // Get col1 data
        var monthNumber = 1
        // monthNumber counts the rows of the current month. When a new month key appears, the
        // count so far is appended and monthNumber restarts at 1 for that row, so each count lands
        // one slot after its month.
        while (resultSet.moveToNext()) {
            var myString: String
            myString = resultSet.getString(1)
            // The first seven characters of the date text form the month key, so the date text is
            // expected to start with the year and month.
            myString = myString.substring(0, 7) // get only month and year
            if (!(months.contains(myString))) {
                months.add(myString)
                monthCounts.add(monthNumber)
                monthNumber = 1
            } else monthNumber++
        }

        mydatabase.close()
        resultSet.close()

        // With the dummy, months and monthCounts have the same length again after the first entry is
        // removed. The loop below skips the dummy.
        months.add("dummy") //needed to count the last month number


        monthCounts.add(monthNumber) //needed to count the last month number

        val myEdit = findViewById<EditText>(R.id.editTextStats1)
        var myText = getString(R.string.number_of_dreams_months) + "\n"
        // Example rows A, A, B give months [A, B, dummy] and monthCounts [1, 2, 1], which becomes
        // [2, 1] and prints A = 2 and B = 1.
        monthCounts.removeAt(0) //a month's count is added when the next month starts, so the first entry belongs to no month
        // The last index is skipped because it holds the dummy.
        for (i in 0 until months.size - 1) {
            myText += months[i] + " = " + monthCounts[i]
            myText += "\n"
            val text = myEdit.text.toString() + months[i] + " = " + monthCounts[i]
            myEdit.setText(text)
        }
        myEdit.setText(myText)
    } //END readData

    fun readPersons() {


        val mydatabase = this.openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
        val resultSet = mydatabase.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC LIMIT 100000", null)


        // Check if our result was valid.
        if (resultSet.count == 0) {
            Toast.makeText(this, getString(R.string.no_records_found), Toast.LENGTH_SHORT)
                .show()
            resultSet.close()
            mydatabase.close()
            return
        }
        // Get  data
        var allPersons = ""
        // Each row's persons text is appended after a comma, and the whole string is cleaned on
        // every pass. For example, appending "Ann , Bob" gives ",Ann , Bob", then ",Ann ,Bob",
        // then ",Ann,Bob".
        while (resultSet.moveToNext()) {
            allPersons += "," + resultSet.getString(5)
            allPersons = allPersons.replace(",,", ",")
            allPersons = allPersons.replace(", ", ",")
            allPersons = allPersons.replace(" ,", ",")
        }
        mydatabase.close()
        resultSet.close()

        // The leading comma produces an empty first element, and empty fields between commas can
        // remain. All of these are counted under the empty key, which the print method skips.
        val array = allPersons.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        // count how often each person occurs
        val counts = HashMap<String, Int>()
        for (persons in array) {
            // One is added per occurrence, so a name listed twice in one dream counts twice.
            counts[persons] = if (counts.containsKey(persons)) counts[persons]!! + 1 else 1
        }

        // The key order set here decides how ties are ordered after the stable sort by value in
        // the print method.
        val sortedMap = TreeMap(counts)

        val myWidget: EditText = findViewById(R.id.editTextStats2)
        myWidget.setText(getString(R.string.number_of_persons) + printMapSortedByPersonsNr(sortedMap))


    } //END readPersons

    //    THIS IS FOR PERSONS
    private fun printMapSortedByPersonsNr(map: Map<String, Int>): String {
        // LinkedHashMap keeps insertion order, so filling it from entries sorted by value lists
        // the counts in ascending order. For example, {Ann=3, Bob=1} prints Bob = 1 and then Ann =
        // 3.
        val sortedMap: MutableMap<String, Int> = LinkedHashMap()

        // Sort MAP
        map.entries.sortedBy { it.value }.forEach { sortedMap[it.key] = it.value }
        var printString = "\n"
        sortedMap.forEach { (k, v) ->
            if (k != "" && v >= statsMinFind) {
                printString += k + " = " + v
                printString += "\n"
            }
        }
        // Unlike printMapSortedByCount, the persons list ends with an extra blank line.
        printString += "\n"
        return printString
    }

    /**
     * Reads one column of all dreams,
     * splits it on commas and
     * adds 1 to the columnCounts entry of every item found
     */
    private fun readColumn(columnNumber: Int) {
        val mydatabase = this.openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
        val resultSet = mydatabase.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC LIMIT 100000", null)


        // Check if our result was valid.
        if (resultSet.count == 0) {
            // On an empty table, columnCounts is left unchanged, and the caller prints whatever it
            // holds.
            Toast.makeText(this, getString(R.string.no_records_found), Toast.LENGTH_SHORT)
                .show()
            resultSet.close()
            mydatabase.close()
            return
        }
        // Get  data
        var allItems = ""
        while (resultSet.moveToNext()) {
            // columnNumber indexes the SELECT * columns in table order: 4 is keywords, 6 places, 7
            // theme and 8 feelings.
            allItems += "," + resultSet.getString(columnNumber)
            allItems = cleanString(allItems)
        }
        mydatabase.close()
        resultSet.close()

        val array = allItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        // count how often each item occurs
        for (item in array) {
            // Counts are added to whatever columnCounts already holds from earlier calls.
            columnCounts[item] = if (columnCounts.containsKey(item)) columnCounts[item]!! + 1 else 1
        }
    } //end: readColumn

    /**
     * Entries below statsMinFind and the empty key are left out. With statsMinFind 2, {a=1, b=2}
     * prints only b = 2.
     */
    private fun printMapSortedByCount(map: Map<String, Int>): String {
        val sortedMap: MutableMap<String, Int> = LinkedHashMap()

        // Sort MAP
        map.entries.sortedBy { it.value }.forEach { sortedMap[it.key] = it.value }
        var printString = "\n"
        sortedMap.forEach { (k, v) ->
            if (k != "" && v >= statsMinFind) {
                printString += k + " = " + v
                printString += "\n"
            }
        }
        return printString
    }

    /**
     * Each replace runs only once, so ",,," shrinks to ",," rather than ",". The remaining empty
     * items are dropped when printing.
     */
    private fun cleanString(myString: String): String {
        var myStringClean = myString
        myStringClean = myStringClean.replace(",,", ",")
        myStringClean = myStringClean.replace(", ", ",")
        myStringClean = myStringClean.replace(" ,", ",")
        return myStringClean
    }

    fun sortList() {

    }
}
