/*
 * Reads dreams out of text pasted into a field and inserts each one as a row of the dreamdata
 * table. The button calls importDreams, which loops over the text. Each pass takes the first
 * <dreamcontainer> block, pulls each field out of its tags with indexOf and substring, inserts one
 * row, and writes the remaining text back into the field. When no complete block is left, the
 * method reports a count and, if anything was imported, opens ShowDreamActivity.
 */
package nl.solvavex.dreamjournal2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class ImportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_import)

        // Back opens MainActivity with CLEAR_TOP and finishes this screen.
        this.onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent(this@ImportActivity, MainActivity::class.java)
                returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(returnIntent)
                finish()
            }
        })

        setSupportActionBar(findViewById(R.id.toolbarMenu))

        findViewById<Button>(R.id.but_import_xml).setOnClickListener {
            importDreams()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = this.menuInflater
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_to_mainpage -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Treats the field's text as a series of dreamcontainer blocks and matches tags as plain
     * substrings, not with an XML parser.
     */
    private fun importDreams() {
        val xmlField = findViewById<EditText>(R.id.editTextXML)
        var source = xmlField.text.toString()
        var counter = 0
        // The database stays open for the whole loop and is closed on the way out.
        var line: String?
        val mydatabase = openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)
        mydatabase.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")

        // Each pass takes the first container, inserts it, and cuts it from the text. The loop
        // stops when no opening tag, or no closing tag after it, is left.
        loop@ while (true) {

            var startlook = source.indexOf("<dreamcontainer>")
            val containerEnd = source.indexOf("</dreamcontainer>", startlook)

            if (startlook == -1 || containerEnd == -1) {
                if (counter == 0) {
                    Toast.makeText(this,getString(R.string.invalid_data), Toast.LENGTH_LONG).show()
                }
                if (counter > 0) {
                    Toast.makeText(this,"$counter "+ getString(R.string.dreams_added),Toast.LENGTH_LONG).show()
                    finish()
                    startActivity(Intent(this, ShowDreamActivity::class.java))
                    mydatabase.close()
                }
                // Setting 999 before leaving the loop marks that the result toast has already been
                // chosen, so the check after the loop shows nothing more.
                counter = 999
                break@loop
            }

            // Shown once, at the start of the second pass, so a single-dream import never shows
            // it.
            if (counter == 1) {
                Toast.makeText(this,getString(R.string.please_wait),Toast.LENGTH_LONG).show()
            }

            // The slice runs from the opening container tag up to, but not including, the closing
            // one, and the field searches below run only within it.
            line = source.substring(startlook,containerEnd)


            // 17 is the length of "</dreamcontainer>". A closing tag at index 40 means the text is
            // cut from index 57, so any text before or between blocks is dropped as well.
            val remove = containerEnd + 17
            source = source.substring(remove)
            // The field shows what is left after each pass. An import that stops partway leaves
            // only the unprocessed text.
            xmlField.setText(source)

            var date = ""
            var title= ""
            var dream = ""
            var keywords = ""
            var persons = ""
            var places = ""
            var theme = ""
            var feelings = ""
            var extra = ""
            var lucid = ""

            // Each start offset adds the length of its opening tag, e.g. 6 for "<date>" and 10 for
            // "<keywords>". Only the first pair of each tag is read, the closing tag after the
            // opening one, and a missing pair leaves the value as "".
            startlook = line.indexOf("<date>")
            var endLook = line.indexOf("</date>", startlook)
            if (startlook > -1 && endLook > -1) {
                date = line.substring(startlook + 6, endLook)
            }
            startlook = line.indexOf("<title>")
            endLook = line.indexOf("</title>", startlook)
            if (startlook > -1 && endLook > -1) {
                title = line.substring(startlook + 7, endLook)
            }
            startlook = line.indexOf("<dream>")
            endLook = line.indexOf("</dream>", startlook)
            if (startlook > -1 && endLook > -1) {
                dream = line.substring(startlook + 7, endLook)
            }

            startlook = line.indexOf("<keywords>")
            endLook = line.indexOf("</keywords>", startlook)
            if (startlook > -1 && endLook > -1) {
                keywords = line.substring(startlook + 10, endLook)
            }

            startlook = line.indexOf("<persons>")
            endLook = line.indexOf("</persons>", startlook)
            if (startlook > -1 && endLook > -1) {
                persons = line.substring(startlook + 9, endLook)
            }

            startlook = line.indexOf("<places>")
            endLook = line.indexOf("</places>", startlook)
            if (startlook > -1 && endLook > -1) {
                places = line.substring(startlook + 8, endLook)
            }

            startlook = line.indexOf("<theme>")
            endLook = line.indexOf("</theme>", startlook)
            if (startlook > -1 && endLook > -1) {
                theme = line.substring(startlook + 7, endLook)
            }

            startlook = line.indexOf("<feelings>")
            endLook = line.indexOf("</feelings>", startlook)
            if (startlook > -1 && endLook > -1) {
                feelings = line.substring(startlook + 10, endLook)
            }

            startlook = line.indexOf("<extra>")
            endLook = line.indexOf("</extra>", startlook)
            if (startlook > -1 && endLook > -1) {
                extra = line.substring(startlook + 7, endLook)
            }

            startlook = line.indexOf("<lucid>")
            endLook = line.indexOf("</lucid>", startlook)
            if (startlook > -1 && endLook > -1) {
                lucid = line.substring(startlook + 7, endLook)
            }


            // Values are bound as arguments, so quotes in the text need no escaping. lucid is
            // bound as text into an INT column. The entities that the export writes for &, < and >
            // are turned back into those characters.
            mydatabase.execSQL("INSERT INTO dreamdata (date,title,dream,keywords,persons,places,theme,feelings,extra,lucid) " +
                    "VALUES(?,?,?,?,?,?,?,?,?,?);",
                    arrayOf(date, title, dream, keywords, persons, places, theme, feelings, extra, lucid)
                        .map { it.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") }.toTypedArray())

            // Counts inserted rows, which decides both the "please wait" pass and the final count
            // shown.
            counter += 1

        }
        // Only reached with counter still set if the loop ends without going through the branch
        // that sets 999.
        if (counter != 999) {
            Toast.makeText(this,"$counter "+ getString(R.string.dreams_added),Toast.LENGTH_LONG).show()
        }
        mydatabase.close()

    }


}
