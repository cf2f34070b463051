/*
 * Shows one dream from the SQLite table dreamdata in read-only fields, chosen by the indexnr
 * stored under int_note_nr in the shared preferences myprefs2. Buttons and menu items move
 * currentIndex and positionClicked together between 1 and nrOfDreams, and each step reloads the
 * row with loadDream and the picture with showImage. The edit path runs saveData, which checks the
 * date and copies the shown values into the preferences myprefs, then saveIndexNr, which writes
 * currentIndex back to int_note_nr, and only then opens AddDreamActivity. Dates are stored as year
 * first and shown as dd-MM-yyyy, and reverseDate converts between the two.
 */
package nl.solvavex.dreamjournal2

import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ShowOneDreamActivity : AppCompatActivity() {

    /**
     * Filled by readConfig from int_note_nr, default -1; the dream that is shown is chosen by
     * positionClicked, which onCreate reads from the same key.
     */
    private var intNoteNr: Int? = null
    /**
     * 1 when the lucid box is checked and 0 when not; loadDream sets it from column 10 and
     * saveData from the checkbox.
     */
    private var lucid: Int? = null
    /**
     * The indexnr that loadDream looks up; it starts at the stored int_note_nr, or -1 when nothing
     * is stored.
     */
    private var positionClicked: Int? = null
    /**
     * Moves in step with positionClicked; this is the value range checks use and the value
     * saveIndexNr writes before editing.
     */
    private var currentIndex: Int? = null
    /**
     * Upper bound for stepping forward; it stays 0 when nr_of_dreams was never stored, so next
     * then only shows the end toast.
     */
    private var nrOfDreams=0
    /**
     * Set by saveData: 1 means the date failed isDateValid and callers must stop, 0 means it
     * passed.
     */
    private var stopBecauseInvalidDate=0

    /**
     * Values of the last row loadDream read, with doubled quotes turned back into single ones;
     * date already holds the dd-MM-yyyy form.
     */
    var date: String = "01-01-2023"
    var title: String = ""
    var dream: String = ""
    var keywords: String = ""
    var persons: String = ""
    var places: String = ""
    var theme: String = ""
    var feelings: String = ""
    var extra: String = ""


    /**
     * readConfig runs before the listeners are set so nrOfDreams is known when next is pressed,
     * and the fields are made read-only before any text is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_one_dream)

        // Back press returns to the main screen
        onBackPressedDispatcher.addCallback (
            this,object : OnBackPressedCallback(true) {
                // CLEAR_TOP closes the activities above an existing MainActivity instead of
                // stacking another one, and finish removes this screen.
                override fun handleOnBackPressed() {
                    val intent = Intent(this@ShowOneDreamActivity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        )

        val toolbar: Toolbar = findViewById(R.id.toolbarMenu)
        setSupportActionBar(toolbar)

        // Read the 'intNoteNr' and 'nrOfDreams' from the shared preferences myprefs2 and save them in fields
        readConfig()

        // Make the fields readonly
        makeOnlyRead()

        //keep the keyboard hidden
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        //Set Actions for the edit button
        val butEdit: Button = findViewById(R.id.butEdit)

        // saveData must run first because it sets stopBecauseInvalidDate; with a bad date the user
        // stays on this screen and nothing is stored.
        butEdit.setOnClickListener {
            saveData()

            if (stopBecauseInvalidDate == 1) {
                return@setOnClickListener
            }

            // Writes currentIndex rather than the first selected dream, so paging and then editing
            // hands over the dream that is now on screen.
            saveIndexNr(currentIndex)

            finish()

            val intent = Intent(this, AddDreamActivity::class.java)
            startActivity(intent)
        }


        //Set Actions for the previous button
        val imgButton: ImageButton = findViewById(R.id.imageButton_prev)

        imgButton.setOnClickListener {

            // Previous stops at 1 and next at nrOfDreams. currentIndex and positionClicked move
            // in step, so each step loads the row whose indexnr is one higher or lower.
            if (currentIndex!! > 1) {
                currentIndex = currentIndex!! -1
                positionClicked =positionClicked!! -1
                loadDream()
                showImage()
            } else {
                val duration = Toast.LENGTH_SHORT
                val toast = Toast.makeText(applicationContext, getString(R.string.beginning_reached), duration)
                toast.show()
            }
        }

        //Set Actions for the next button
        val nextButton: ImageButton = findViewById(R.id.imageButton_next)

        nextButton.setOnClickListener {

            // With nrOfDreams 5 and currentIndex 5 the check fails and only the end toast appears;
            // at 4 both counters become 5 and row 5 is loaded.
            if (currentIndex!!<nrOfDreams) {
                currentIndex = currentIndex!! +1
                positionClicked = positionClicked!! +1
                loadDream()
                showImage()
            } else {
                val duration = Toast.LENGTH_SHORT
                val toast = Toast.makeText(applicationContext, getString(R.string.end_reached), duration)
                toast.show()
            }
        }


        //Set Actions for the home button
        val homeButton: ImageButton = findViewById(R.id.imageButtonHome)

        homeButton.setOnClickListener {

            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }


        //-----------------------------------------------------------------------------------

        //determine the dream to show on screen
        val pref = applicationContext.getSharedPreferences("myprefs2", MODE_PRIVATE)
        // A default of -1 marks that no dream was chosen, and the else branch below then only
        // fills in today's date.
        positionClicked                 = pref.getInt("int_note_nr", -1)              // getting Integer
        currentIndex=positionClicked

        // Same pattern as DATE_FORMAT, so today's date is shown in the form isDateValid accepts.
        val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")

        //if a dream has been selected for viewing, show the dream
        if (positionClicked!=-1) {
            loadDream()  //dream was selected -> find and show corr. dream
        } else {
            //show the date of today
            val date = Date()
            val strDate = format.format(date)
            val textboxDate: TextView = findViewById(R.id.editDate)
            textboxDate.text = strDate
        }
    }


    /**
     * The editor is applied only at the end, so when the date check returns early the title
     * already put is dropped and myprefs keeps its old values.
     */
    private fun saveData() {

        val settings = getSharedPreferences("myprefs", MODE_PRIVATE)
        val editor = settings.edit()

        //save title
        val editTitle: TextView = findViewById(R.id.editTitle)
        editor.putString("title", editTitle.text.toString())


        //save date
        val datum=findViewById<TextView>(R.id.editDate).text.toString()

        // Non-lenient parsing rejects dates like 31-02-2023; the toast and flag keep both edit
        // paths from leaving the screen.
        if (!isDateValid(datum)) {
            val duration = Toast.LENGTH_LONG
            val toast = Toast.makeText(applicationContext, getString(R.string.no_valid_date), duration)
            toast.show()
            stopBecauseInvalidDate=1
            return
        } else {
            stopBecauseInvalidDate=0
        }

        //rebuild the date as dd-mm-yyyy
        val sYear=datum.substring (6,10)
        val sMonth=datum.substring (3,5)
        val sDay=datum.substring (0,2)

        val datumGoed=sDay+"-"+sMonth+"-"+sYear
        editor.putString ("date",datumGoed)


        //save dream
        val editDream: TextView = findViewById(R.id.editDream)
        editor.putString("dream", editDream.text.toString())


        //save extra
        val editExtra: TextView = findViewById(R.id.editExtra)
        editor.putString("extra", editExtra.text.toString())


        //save feelings
        val editFeelings: TextView = findViewById(R.id.editFeelings)
        editor.putString("feelings", editFeelings.text.toString())


        //save keywords
        val editKeywords: TextView = findViewById(R.id.editKeywords)
        editor.putString("keywords", editKeywords.text.toString())


        //save persons
        val editPersons: TextView = findViewById(R.id.editPersons)
        editor.putString("persons", editPersons.text.toString())


        //save places
        val editPlaces: TextView = findViewById(R.id.editPlaces)
        editor.putString("places", editPlaces.text.toString())


        //save theme
        val editTheme: TextView = findViewById(R.id.editTheme)
        editor.putString("theme", editTheme.text.toString())


        //save lucid
        val cbLucid: CheckBox = findViewById(R.id.checkBoxLucid)

        if (cbLucid.isChecked) {
            lucid = 1
        } else {
            lucid = 0
        }
        // The !! holds because both branches above have just set lucid.
        editor.putInt("lucid",lucid!!)

        // apply writes the values asynchronously, after the editor has collected all of them.
        editor.apply()

    }

    /**
     * Opens DatabaseDB and creates dreamdata if it is missing, so a fresh install runs the query
     * on an empty table. The indexnr is concatenated into the SQL; as the primary key it matches
     * at most one row. With no match the loop never runs and the fields keep their earlier text
     * and visibility.
     */
    private fun loadDream() {
        val db= openOrCreateDatabase("DatabaseDB", MODE_PRIVATE, null)
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "dreamdata" + "(" + "indexnr" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + "date" + " TEXT," + "title" + " TEXT, " + "dream" + " TEXT," + "keywords" + " TEXT," + "persons" + " TEXT," + "places" + " TEXT," + "theme" + " TEXT," + "feelings" + " TEXT," + "extra" + " TEXT,"+"lucid" + " INT);")
        val datumCursor: Cursor = db.rawQuery("SELECT * FROM " + "dreamdata" + " WHERE " + "indexnr" + "=" + positionClicked, null)

        val editDate: EditText      = findViewById(R.id.editDate)
        val editTitle: EditText     = findViewById(R.id.editTitle)
        val editDream: EditText     = findViewById(R.id.editDream)
        val editKeywords: EditText  = findViewById(R.id.editKeywords)
        val editPersons: EditText   = findViewById(R.id.editPersons)
        val editPlaces: EditText    = findViewById(R.id.editPlaces)
        val editFeelings: EditText  = findViewById(R.id.editFeelings)
        val editTheme: EditText     = findViewById(R.id.editTheme)
        val editExtra: EditText     = findViewById(R.id.editExtra)
        val cbLucid: CheckBox = findViewById(R.id.checkBoxLucid)

        while (datumCursor.moveToNext()) {
            // Column numbers follow the CREATE TABLE order: 0 indexnr, 1 date, 2 title up to 9
            // extra, 10 lucid.
            date = datumCursor.getString(1)
            // Every text column is stored with single quotes doubled, so each field undoes that
            // before it is shown.
            date=date.replace("''", "'")

            //reverse the date already now for further processing
            date=reverseDate(date)

            editDate.setText(date)

            title = datumCursor.getString(2)
            title=title.replace("''", "'")
            editTitle.setText(title)

            if (title=="") {
                // INVISIBLE hides an empty field but keeps its space in the layout; a later row
                // with text makes it VISIBLE again.
                editTitle.visibility= View.INVISIBLE
            } else {
                editTitle.visibility= View.VISIBLE
            }

            dream = datumCursor.getString(3)
            dream=dream.replace("''", "'")
            editDream.setText(dream)

            if (dream=="") {
                editDream.visibility= View.INVISIBLE
            } else {
                editDream.visibility= View.VISIBLE
            }


            keywords = datumCursor.getString(4)
            keywords=keywords.replace("''", "'")
            editKeywords.setText(keywords)

            if (keywords=="") {
                editKeywords.visibility= View.INVISIBLE
            } else {
                editKeywords.visibility= View.VISIBLE
            }


            persons = datumCursor.getString(5)
            persons=persons.replace("''", "'")
            editPersons.setText(persons)

            if (persons=="") {
                editPersons.visibility= View.INVISIBLE
            } else {
                editPersons.visibility= View.VISIBLE
            }


            places = datumCursor.getString(6)
            places=places.replace("''", "'")
            editPlaces.setText(places)

            if (places=="") {
                editPlaces.visibility= View.INVISIBLE
            } else {
                editPlaces.visibility= View.VISIBLE
            }


            theme = datumCursor.getString(7)
            theme=theme.replace("''", "'")
            editTheme.setText(theme)

            if (theme=="") {
                editTheme.visibility= View.INVISIBLE
            } else {
                editTheme.visibility= View.VISIBLE
            }


            feelings = datumCursor.getString(8)
            feelings=feelings.replace("''", "'")
            editFeelings.setText(feelings)

            if (feelings=="") {
                editFeelings.visibility= View.INVISIBLE
            } else {
                editFeelings.visibility= View.VISIBLE
            }


            extra = datumCursor.getString(9)
            extra=extra.replace("''", "'")
            editExtra.setText(extra)

            if (extra=="") {
                editExtra.visibility= View.INVISIBLE
            } else {
                editExtra.visibility= View.VISIBLE
            }


            lucid = datumCursor.getInt(10)              //set the lucid checkbox
            // Any value other than 1 leaves the box unchecked.
            cbLucid.isChecked = lucid==1
        }
        db.close()
        datumCursor.close()
    }

    /**
     * Disables all nine text fields and the lucid checkbox, so this screen only shows data;
     * changes are made in AddDreamActivity.
     */
    private fun makeOnlyRead() {
        val editDate: EditText      = findViewById(R.id.editDate)
        val editTitle: EditText     = findViewById(R.id.editTitle)
        val editDream: EditText     = findViewById(R.id.editDream)
        val editKeywords: EditText  = findViewById(R.id.editKeywords)
        val editPersons: EditText   = findViewById(R.id.editPersons)
        val editPlaces: EditText    = findViewById(R.id.editPlaces)
        val editFeelings: EditText  = findViewById(R.id.editFeelings)
        val editTheme: EditText     = findViewById(R.id.editTheme)
        val editExtra: EditText     = findViewById(R.id.editExtra)
        val cbLucid: CheckBox = findViewById(R.id.checkBoxLucid)
        editDate.isEnabled = false
        editTitle.isEnabled = false
        editDream.isEnabled = false
        editKeywords.isEnabled = false
        editPersons.isEnabled = false
        editPlaces.isEnabled = false
        editFeelings.isEnabled = false
        editTheme.isEnabled = false
        editExtra.isEnabled = false
        cbLucid.isEnabled   = false
    }


    companion object {
        private const val DATE_FORMAT = "dd-MM-yyyy"
        /**
         * Non-lenient parsing with pattern dd-MM-yyyy: 28-02-2023 returns true, 29-02-2023 returns
         * false. Only ParseException is caught.
         */
        fun isDateValid(date: String): Boolean {
            return try {
                val df = SimpleDateFormat(DATE_FORMAT)
                df.isLenient = false
                df.parse(date)
                true
            } catch (e: ParseException) {
            false
            }
        }
    }

    /**
     * Both values come from myprefs2, with defaults -1 for the note number and 0 for the dream
     * count.
     */
    private fun readConfig() {
        // Restore preferences
        val sharedPref = applicationContext.getSharedPreferences("myprefs2", Context.MODE_PRIVATE)
        intNoteNr = sharedPref.getInt("int_note_nr", -1)          // getting Integer
        nrOfDreams = sharedPref.getInt("nr_of_dreams", 0)
    }

    /**
     * The !! throws if indexnr is null, so callers pass currentIndex only after onCreate has set
     * it.
     */
    private fun saveIndexNr(indexnr: Int?) {
        val settings = getSharedPreferences("myprefs2", MODE_PRIVATE)
        val editor = settings.edit()

        editor.putInt("int_note_nr",indexnr!!)

        editor.apply()
    }
    /**
     * Expects at least ten characters, year at 0..3, month at 5..6 and day at 8..9; the separators
     * at 4 and 7 are skipped. Example: 2023-03-05 becomes 05-03-2023.
     */
    private fun reverseDate(datum:String) : String {
        val sYear=datum.substring (0,4)
        val sMonth=datum.substring (5,7)
        val sDay=datum.substring (8,10)

        return sDay+"-"+sMonth+"-"+sYear
    }


    /**
     * Settings for the image
     */

    private fun showImage () {
        // getDir gives the app's private directory for files, created if needed, and the file is
        // always 1.png whatever dream is shown.
        val wrapper = ContextWrapper(applicationContext)
        val directory: File = wrapper.getDir("files",MODE_PRIVATE)
        val imageFile = File(directory, "1.png")
        // Get the ImageView and set the bitmap drawable
        val imageView = findViewById<ImageView>(R.id.imageView)
        // createFromPath returns null when the file is missing or can't be decoded, and
        // setImageDrawable(null) then clears the image.
        imageView.setImageDrawable(Drawable.createFromPath(imageFile.toString()))
    }


    //store file in external Files folder
    private fun storeImage(image: Bitmap) {
        // Builds the target path under external storage; an open or write failure is logged, not
        // thrown.
        val pictureFile = getOutputMediaFile()
        try {
            val fos = FileOutputStream(pictureFile)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            Log.d(ContentValues.TAG, "File not found: ${e.message}")
        } catch (e: IOException) {
            Log.d(ContentValues.TAG, "Error accessing file: ${e.message}")
        }
    }

    /** Create a file for saving an image */
    private fun getOutputMediaFile(): File {


        // The folder is Android/data/<package name>/Files under the external storage root.
        val mediaStorageDir = File(Environment.getExternalStorageDirectory().toString() + "/Android/data/"
                    + this.applicationContext
                    .packageName
                    + "/Files"
        )



        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates any missing parent folders; its result is not checked.
            mediaStorageDir.mkdirs()
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmm").format(Date())

        // The name has minute precision: 14:30 on 5 March 2023 gives MI_05032023_1430.jpg, so two
        // saves in the same minute write to the same file.
        return File("${mediaStorageDir.path}${File.separator}MI_$timeStamp.jpg")


    }


    // store file in internal folder
    private fun saveToInternalStorage(bitmapImage: Bitmap):String {
        // Writes profile.jpg into the private imageDir and returns that folder's path, which is
        // the path loadImageFromStorage expects.
        val wrapper = ContextWrapper(applicationContext)
        val directory: File = wrapper.getDir("imageDir", MODE_PRIVATE)
        // Create imageDir
        val mypath = File(directory, "profile.jpg")

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // close runs in finally so the stream is released whether or not compress
                // succeeded.
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return directory.absolutePath
    }

    /**
     * Reads profile.jpg from the folder returned by saveToInternalStorage; decodeStream gives null
     * for data it can't decode, and a missing file is only printed.
     */
    private fun loadImageFromStorage(path: String) {
        try {
            val f = File(path, "profile.jpg")
            val b = BitmapFactory.decodeStream(FileInputStream(f))
            val img: ImageView = findViewById(R.id.imageView)
            img.setImageBitmap(b)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        //Inflate menu for defaultactionbar
        val inflater = menuInflater
        // menu_one_dream supplies the edit, next, previous and home items handled below.
        inflater.inflate(R.menu.menu_one_dream, menu)
        return true
    }

    /**
     * Mirrors the screen buttons; each handled branch returns true so the menu event counts as
     * consumed, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menu_item_edit -> {
                saveData()

                if (stopBecauseInvalidDate == 1)
                    return true

                saveIndexNr(currentIndex)

                val intent = Intent(this, AddDreamActivity::class.java)
                // Unlike the edit button, this path adds NEW_TASK and CLEAR_TOP and calls finish
                // after starting AddDreamActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                return true
            }

            R.id.menu_item_next -> {
                if (currentIndex!!<nrOfDreams) {
                    currentIndex = currentIndex!! +1
                    positionClicked = positionClicked!! +1
                    loadDream()
                    showImage()
                    return true
                } else {
                    val duration = Toast.LENGTH_SHORT
                    val toast = Toast.makeText(applicationContext, getString(R.string.end_reached), duration)
                    toast.show()
                    return true
                }
            }

            R.id.menu_item_previous -> {
                if (currentIndex!! > 1) {
                    currentIndex = currentIndex!! -1
                    positionClicked =positionClicked!! -1
                    loadDream()
                    showImage()
                    return true
                } else {
                    val duration = Toast.LENGTH_SHORT
                    val toast = Toast.makeText(applicationContext, getString(R.string.beginning_reached), duration)
                    toast.show()
                    return true
                }
            }

            R.id.item_menu_settings_back_home -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

}
