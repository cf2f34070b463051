/*
 * Lets the user set the dream list's title text size, content text size and row height with three
 * seek bars, save a pincode, and delete all dreams. The seek bar listeners update the preview
 * views and the matching fields at once. saveConfig writes those fields to MyPref, and readConfig
 * loads them back into the fields, previews and bars. readConfig runs after the listeners are
 * attached, so a changed progress fires them. The pin goes to its own preferences file, and
 * deleting drops the dreamdata table after two confirmations.
 */
package nl.solvavex.dreamjournal2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SettingsActivity : AppCompatActivity() {
    /**
     * Text size in sp, kept in step with its seek bar. The 0 start values are replaced by
     * readConfig in onCreate.
     */
    var textSizeTitle = 0
    var textSizeContent = 0
    var showDate = false
    /**
     * Preview row height in pixels, from 80 up to 880.
     */
    var layoutSize = 0
    /**
     * Written to MyPref with the sizes; readConfig sets it from the title view's height.
     */
    var titleHeight = 60

    @SuppressLint("SetTextI18n", "UseSwitchCompatOrMaterialCode", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        //onbackpressed handling
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back does nothing here; the screen is left through the floating button or the menu
            // item.
            override fun handleOnBackPressed() {
                // Nothing here
            }
        })

        //title size
        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        // Progress 0..48 maps to sizes 8..56 by adding 8; e.g. progress 22 gives size 30. The
        // start value 22 is overwritten by readConfig.
        seekBar.max = 48
        seekBar.progress = 22
        seekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // Fires for user drags and also for progress set from code, such as in readConfig.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val tv = findViewById<TextView>(R.id.title)
                tv.textSize = (progress + 8).toFloat()               // gehele getal van textsize
                textSizeTitle = progress + 8
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //content size
        val seekBarContent = findViewById<SeekBar>(R.id.seekBarContent)
        seekBarContent.max = 48
        seekBarContent.progress = 22
        seekBarContent.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val tv = findViewById<TextView>(R.id.content)
                tv.textSize = (progress + 8).toFloat()               // gehele getal van textsize
                textSizeContent = progress + 8
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        //entire the size
        val seekBarTotal = findViewById<SeekBar>(R.id.seekBarTotalSize)
        // Progress 0..800 plus 80 gives a row height of 80 to 880 pixels. The start value 80 means
        // a height of 160 until readConfig sets the stored one.
        seekBarTotal.max = 800
        seekBarTotal.progress = 80
        seekBarTotal.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val rl = findViewById<RelativeLayout>(R.id.relLayout)
                rl.minimumHeight = progress + 80
                rl.layoutParams.height = progress + 80
                layoutSize = progress + 80
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        //read settings from preferences
        readConfig()

        //fab back to home
        val fab = findViewById<FloatingActionButton>(R.id.fabSettingsBackHome)
        // Unlike the search and settings menu screens, this starts MainActivity without CLEAR_TOP
        // flags and just closes itself.
        fab.setOnClickListener {
            finish()
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        }

        val buttonSave: Button = findViewById(R.id.buttonSettingsSave)
        // Reading back right after saving brings the bars and previews in line with what was
        // stored. apply() has already updated the in-memory values.
        buttonSave.setOnClickListener {
            saveConfig()
            readConfig()
        }

        //delete database
        val buttonDelete: Button = findViewById(R.id.but_delete_database)
        buttonDelete.setOnClickListener {
            deleteAllDreamsOnClick()
        }

        //use pin
        val buttonPin: Button = findViewById(R.id.buttonSettingsUsePin)
        // The checks run in order: the two entries must match, then be at least 4 characters long.
        // Two empty fields match but fail the length check.
        buttonPin.setOnClickListener {
            val editPin1: EditText = findViewById(R.id.editTextNumberPassword)
            val pin = editPin1.text.toString()
            val editPin2: EditText = findViewById(R.id.editTextTextPassword2)
            val pin_compare = editPin2.text.toString()
            if (pin != pin_compare) {
                Toast.makeText(
                    this, R.string.pincodeDifference,
                    Toast.LENGTH_LONG
                ).show()//show message to user
            } else if (pin.length < 4) {
                Toast.makeText(this, R.string.pinNotSaved, Toast.LENGTH_LONG)
                    .show()//show message to user
            } else {
                // The pin is kept in myprefsPin, apart from the MyPref layout settings, with
                // hasPin set to true beside it.
                val myPreferences: SharedPreferences =
                    getSharedPreferences("myprefsPin", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = myPreferences.edit()
                Toast.makeText(this, R.string.pinSaved, Toast.LENGTH_LONG).show()
                editor.putString("myPin", pin)
                editor.putBoolean("hasPin", true)
                editor.apply()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_back_to_mainpage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_to_mainpage) {
            finish()
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    //save to preferences
    private fun saveConfig() {
        // Stores the fields, not the bars, so whatever the last listener call or readConfig left
        // in them is saved.
        val preferences =
            applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("titleSizeSelect", textSizeTitle)
        editor.putInt("contentSizeSelect", textSizeContent)
        editor.putInt("LayOutSize", layoutSize)
        editor.putInt("titleHeight", titleHeight)
        editor.apply()
        Toast.makeText(this, R.string.settings_saved, Toast.LENGTH_LONG).show()
    }

    //read from preferences
    private fun readConfig() {
        // Each stored value is applied to its preview and turned back into bar progress by the
        // reverse offset. For example, a stored title size of 14 gives progress 6, and a height of
        // 80 gives progress 0.
        val preferences =
            applicationContext.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        textSizeTitle =
            preferences.getInt("titleSizeSelect", 14) // if undefined, show default set to 14
        val tv = findViewById<TextView>(R.id.title)
        tv.textSize = textSizeTitle.toFloat()
        val seekBar = findViewById<SeekBar>(R.id.seekBar)
        // When the progress changes, the bar listener fires and writes the same size back to the
        // field and the preview.
        seekBar.progress = textSizeTitle - 8
        textSizeContent = preferences.getInt("contentSizeSelect", 14)
        val tvC = findViewById<TextView>(R.id.content)
        tvC.textSize = textSizeContent.toFloat()
        val seekBarC = findViewById<SeekBar>(R.id.seekBarContent)
        seekBarC.progress = textSizeContent - 8
        val rl = findViewById<RelativeLayout>(R.id.relLayout)
        layoutSize = preferences.getInt("LayOutSize", 80)
        // Only the height is set here; the minimum height is set by the bar listener when the
        // progress below changes.
        rl.layoutParams.height = layoutSize
        val seekBarT = findViewById<SeekBar>(R.id.seekBarTotalSize)
        seekBarT.progress = layoutSize - 80
        // titleHeight takes the title view's current height in pixels.
        titleHeight = tv.height
    }


    //delete the dream database after two confirmations
    fun deleteAllDreamsOnClick() {
        // The second dialog is built only inside the first one's yes handler, so the table is
        // dropped only after two yes answers. No at either step just closes that dialog.
        val aDialog = AlertDialog.Builder(this)
        aDialog.setTitle(R.string.app_name)
        aDialog.setMessage(R.string.delete_database_question)
        aDialog.setPositiveButton(R.string.yes) { dialog, _ ->
            dialog.dismiss()
            val aDialog2 = AlertDialog.Builder(this)
            aDialog2.setTitle(R.string.app_name)
            aDialog2.setMessage(R.string.last_warning_delete_all)
            aDialog2.setPositiveButton(R.string.yes) { dialog2, _ ->
                dialog2.dismiss()
                // Opens the app's DatabaseDB file, creating an empty one if it does not exist yet.
                val db = openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)
                // A table that was never made, or is dropped already, is made first, so the drop
                // always finds it.
                db.execSQL("CREATE TABLE IF NOT EXISTS dreamdata(indexnr INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,date TEXT,title TEXT, dream TEXT,keywords TEXT,persons TEXT,places TEXT,theme TEXT,feelings TEXT,extra TEXT,lucid INT);")
                // Dropping removes the table with all dreams in it; no new empty table is made
                // here.
                db.execSQL("DROP TABLE dreamdata;")
                db.close()
                val text = this@SettingsActivity.resources.getString(R.string.file_deleted)

                val duration = Toast.LENGTH_SHORT
                Toast.makeText(applicationContext, text, duration).show()
            }
            aDialog2.setNegativeButton(R.string.no) { dialog2, _ -> dialog2.dismiss() }
            val areYouSureAlert2 = aDialog2.create()
            areYouSureAlert2.show()
        }
        aDialog.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        val areYouSureAlert = aDialog.create()
        areYouSureAlert.show()
    }
}
