/*
 * Exports every saved dream from the local DatabaseDB SQLite file in three ways: as XML copied to
 * the clipboard, as the same XML sent to the share sheet, or as labelled plain text sent to the
 * share sheet. Each export button runs its own complete pass. It opens the database, creates the
 * dreamdata table if it is missing, and reads all rows newest date first. It shows a dialog and
 * stops when there are no rows, and otherwise builds one string and closes the cursor and
 * database. The activity keeps no fields, so nothing is shared between exports. Both the back
 * gesture and the toolbar menu item return to MainActivity the same way.
 */
package nl.solvavex.dreamjournal2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import java.io.OutputStreamWriter
import kotlin.text.trimIndent

/**
 * Holds no state of its own, so each button press starts from the database again.
 */
class ExportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_export)

        // Replaces the default back behaviour so that leaving this screen always goes to
        // MainActivity, whatever activity opened it.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@ExportActivity, MainActivity::class.java)
                // CLEAR_TOP reuses a MainActivity already in the task and removes what sits above
                // it; finish() then ends this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        })

        // The toolbar must be the action bar before onCreateOptionsMenu runs, or the back-to-main
        // menu item has nowhere to show.
        setSupportActionBar(findViewById(R.id.toolbarMenu))

        val butExportAsXML = findViewById<Button>(R.id.but_export_as_xml)
        // Each button calls one export method, and each method opens and closes its own database
        // handle.
        butExportAsXML.setOnClickListener {
            makeXML()
        }
        val butShareXML = findViewById<Button>(R.id.but_share_xml)
        butShareXML.setOnClickListener {
            shareXML()
        }
        val butExportAsTXT = findViewById<Button>(R.id.but_export_as_txt)
        butExportAsTXT.setOnClickListener {
            makeTXT()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_to_mainpage -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun makeXML() {
        // The same name and mode are used in all three exports, so they all read the one private
        // database file.
        val db: SQLiteDatabase = openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        // Creating the table when it is absent lets the export run on a fresh install; the query
        // then finds zero rows instead of failing.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS dreamdata(" +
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
                "lucid INT);"
        )
        // The date is sorted as text, which matches calendar order only for values written year
        // first, as reverseDate expects.
        val c = db.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC", null)
        // With no rows, the cursor and database are closed before the early return, and nothing is
        // copied.
        if (c.count == 0) {
            showMessage(
                getString(R.string.notification),
                getString(R.string.no_records_found)
            )
            c.close()
            db.close()
            return
        }
        // The cursor has not been moved yet, because count does not move it, so dreamsXml starts
        // before the first row and visits every row.
        val xml = dreamsXml(c)

        // Get a handle to the clipboard service.
        val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Create a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("dreams", xml)
        // Replaces whatever the clipboard held before; the toast confirms the copy.
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.data_added_to_clipboard), Toast.LENGTH_LONG).show()
        c.close()
        db.close()
    }

    /**
     * Hands the same XML as makeXML to the share sheet instead of the clipboard.
     */
    private fun shareXML() {
        val db: SQLiteDatabase = openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS dreamdata(" +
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
                "lucid INT);"
        )
        val c = db.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC", null)
        if (c.count == 0) {
            showMessage(
                getString(R.string.notification),
                getString(R.string.no_records_found)
            )
            c.close()
            db.close()
            return
        }
        // Uses the same builder as makeXML, so the clipboard and share exports produce identical
        // text for the same rows.
        val xml = dreamsXml(c)
        // Safe to close here because the XML is already a complete string; only shareText runs
        // after.
        c.close()
        db.close()
        shareText(xml)
    }

    /**
     * The rows of the cursor, read from its current position, as the XML list that both the
     * clipboard and the share export give and ImportActivity reads back.
     */
    private fun dreamsXml(c: Cursor): String {
        // One dreamcontainer element is appended per row, with every field present even when it is
        // empty.
        val buffer = StringBuffer()
        buffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
        buffer.append("<list name=\"dreamlist\" xml:lang=\"en\">\n")
        // Starts at the cursor's current position, so a cursor already moved past some rows
        // exports only the rest.
        while (c.moveToNext()) {
            buffer.append("<dreamcontainer>\n")
            // Column indexes follow the CREATE TABLE order, with 0 being indexnr, which is not
            // exported. A NULL column is written as the text null, because escapeXml calls
            // toString on the value.
            buffer.append("  <date>" + escapeXml(c.getString(1)) + "</date>")
            buffer.append("\n")
            buffer.append("  <title>" + escapeXml(c.getString(2)) + "</title>")
            buffer.append("\n")
            buffer.append("  <dream>" + escapeXml(c.getString(3)) + "</dream>")
            buffer.append("\n")
            buffer.append("  <keywords>" + escapeXml(c.getString(4)) + "</keywords>")
            buffer.append("\n")
            buffer.append("  <persons>" + escapeXml(c.getString(5)) + "</persons>")
            buffer.append("\n")
            buffer.append("  <places>" + escapeXml(c.getString(6)) + "</places>")
            buffer.append("\n")
            buffer.append("  <theme>" + escapeXml(c.getString(7)) + "</theme>")
            buffer.append("\n")
            buffer.append("  <feelings>" + escapeXml(c.getString(8)) + "</feelings>")
            buffer.append("\n")
            buffer.append("  <extra>" + escapeXml(c.getString(9)) + "</extra>")
            buffer.append("\n")
            // lucid is an INT column read as a string, so it comes out as the digits stored, for
            // example 1.
            buffer.append("  <lucid>" + escapeXml(c.getString(10)) + "</lucid>")
            buffer.append("\n")
            buffer.append("</dreamcontainer>\n")
        }
        // The closing tag is written even when the loop added nothing.
        buffer.append("</list>\n")
        return buffer.toString()
    }

    private fun makeTXT() {
        val db: SQLiteDatabase = openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS dreamdata(" +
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
                "lucid INT);"
        )
        val c = db.rawQuery("SELECT * FROM dreamdata ORDER BY date DESC", null)
        if (c.count == 0) {
            showMessage(
                getString(R.string.notification),
                getString(R.string.no_records_found)
            )
            c.close()
            db.close()
            return
        }
        // Builds one text block for all rows, with each field on a line as label: value. Empty
        // fields are left out.
        val buffer = StringBuffer()
        while (c.moveToNext()) {
            val date = c.getString(1)
            // An empty date is skipped; a non-empty one must be at least ten characters long, or
            // reverseDate throws.
            if (isNotEmpty(date)) {
                val label = resources.getString(R.string.date)
                // After trimIndent the raw string is just the label, the reversed date and one
                // newline, matching the other field lines.
                buffer.append(
                    """
                        $label: ${
                    reverseDate(
                        date
                    )
                    }
                        
                        """.trimIndent()
                )
            }
            val title = c.getString(2)
            if (isNotEmpty(title)) {
                val label = resources.getString(R.string.title)
                buffer.append("$label: $title\n")
            }
            val dream = c.getString(3)
            if (isNotEmpty(dream)) {
                val label = resources.getString(R.string.dream)
                buffer.append("$label: $dream\n")
            }
            val keywords = c.getString(4)
            if (isNotEmpty(keywords)) {
                val label = resources.getString(R.string.keywords)
                buffer.append("$label: $keywords\n")
            }
            val persons = c.getString(5)
            if (isNotEmpty(persons)) {
                val label = resources.getString(R.string.persons)
                buffer.append("$label: $persons\n")
            }
            val places = c.getString(6)
            if (isNotEmpty(places)) {
                val label = resources.getString(R.string.places)
                buffer.append("$label: $places\n")
            }
            val theme = c.getString(7)
            if (isNotEmpty(theme)) {
                val label = resources.getString(R.string.theme)
                buffer.append("$label: $theme\n")
            }
            val feelings = c.getString(8)
            if (isNotEmpty(feelings)) {
                val label = resources.getString(R.string.feelings)
                buffer.append("$label: $feelings\n")
            }
            // Only this field is checked for null before the length test; the others are passed
            // straight to isNotEmpty.
            val extra: String? = c.getString(9)
            if (extra != null && isNotEmpty(extra)) {
                val label = resources.getString(R.string.extra)
                buffer.append("$label: $extra\n")
            }
            val lucid = c.getString(10)
            // A stored 1 is the only value that adds the lucid line; 0 or NULL add nothing.
            if (lucid == "1") {
                val text = resources.getString(R.string.lucid_dream)
                // This raw string trims to the lucid label followed by two newlines, so a lucid
                // record ends with an extra blank line before the next record.
                buffer.append(
                    """
                    $text
                    
                    
                    """.trimIndent()
                )
            }
        }
        // The text is shared before the cursor and database are closed, which is fine because the
        // text is already built.
        shareText(buffer.toString())
        c.close()
        db.close()
    }

    /**
     * True for any string of one or more characters, including one made only of spaces.
     */
    fun isNotEmpty(data: String): Boolean {
        return data.length > 0
    }

    /**
     * Writes a field's text as XML character data: &, < and > become entities, which
     * ImportActivity turns back into the text.
     */
    private fun escapeXml(value: String?): String =
        value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /**
     * The dialog can be dismissed by tapping outside it or by pressing back; it has no buttons.
     */
    fun showMessage(title: String?, message: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.show()
    }

    // Turns a yyyy-MM-dd date into dd-MM-yyyy
    fun reverseDate(myDate: String): String {
        // Reads fixed positions 0 to 3, 5 to 6 and 8 to 9, so the separators at 4 and 7 are never
        // checked. Anything after the tenth character is dropped.
        val year = myDate.substring(0, 4)
        val month = myDate.substring(5, 7)
        val day = myDate.substring(8, 10)
        return "$day-$month-$year"
    }

    private fun shareText(myText: String) {
        // Sends plain text with the localised dream string as subject, for apps that use a subject
        // line, such as mail.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, myText)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.dream))
        }
        // The chooser makes the user pick an app each time rather than using a saved default.
        startActivity(Intent.createChooser(shareIntent, "Share..."))
    }

    private fun writeToFile(data: String) {
        try {
            Toast.makeText(this, data, Toast.LENGTH_LONG).show()
            val dir = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "//" + "dreams.txt")
            val outputStreamWriter = OutputStreamWriter(openFileOutput(dir, MODE_PRIVATE))
            outputStreamWriter.write(data)
            outputStreamWriter.close()
        } catch (e: IOException) {
            Log.e("Exception", "File write failed: " + e.toString())
        }
    }
}
