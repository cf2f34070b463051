package nl.solvavex.dreamjournal2

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Screen that removes every stored dream by dropping the dreamdata table in "DatabaseDB".
 */
class SettingsDeleteAllDreamsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_delete_all_dreams)

        // Back and the toolbar item both go to Setting2Activity with the same flags, clearing the
        // activities above it.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val move: Intent
                    move = Intent(this@SettingsDeleteAllDreamsActivity, Setting2Activity::class.java)
                    move.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_NEW_TASK)
                    startActivity(move)
                    finish()
                }
            })

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        val buttonDelete  = findViewById<Button>(R.id.but_delete_database)
        buttonDelete.setOnClickListener { deleteAllDreamsOnClick() }
    }

    // Delete all dreams after a double confirmation
    private fun deleteAllDreamsOnClick() {
        // Two dialogs follow each other. The first yes only opens the second, and only the second
        // yes drops the table. Either no closes its dialog and leaves the data as it was.
        val builder = AlertDialog.Builder(this)
        // Set the alert dialog title
        builder.setTitle(R.string.app_name)
        // Display a message on alert dialog
        builder.setMessage(R.string.delete_database_question)
        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton(R.string.yes){dialog, which ->
            dialog.dismiss()

            val builder2 = AlertDialog.Builder(this)
            // Set the alert dialog title
            builder2.setTitle(R.string.app_name)
            // Display a message on alert dialog
            builder2.setMessage(R.string.last_warning_delete_all)
            // Set a positive button and its click listener on alert dialog
            builder2.setPositiveButton(R.string.yes){dialog2, which ->
                dialog2.dismiss()
                // Get the dream database
                val dreamDB = openOrCreateDatabase("DatabaseDB", Context.MODE_PRIVATE, null)
                // The database name must match the one ShowDreamActivity opens. Dropping removes
                // the table itself, not just its rows, and ShowDreamActivity recreates it empty
                // with CREATE TABLE IF NOT EXISTS the next time it opens. The same statement runs
                // here first, so a second delete, or one before any list was opened, finds a
                // table to drop.
                dreamDB.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
                dreamDB.execSQL("DROP TABLE dreamdata;")
                dreamDB.close()

                //  Toast it
                Toast.makeText(applicationContext, R.string.file_deleted, Toast.LENGTH_SHORT).show()
            }
            // Display a negative button on alert dialog
            builder2.setNegativeButton(R.string.no){dialog2, which ->
                dialog2.dismiss()
            }

            // Finally, make the alert dialog using builder2
            val dialog2: AlertDialog = builder2.create()
            // Display the alert dialog on app interface
            dialog2.show()
        }
        // Display a negative button on alert dialog
        builder.setNegativeButton(R.string.no){dialog, which ->
            dialog.dismiss()
        }
        // Finally, make the alert dialog using builder
        val dialog: AlertDialog = builder.create()
        // Display the alert dialog on app interface
        dialog.show()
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
