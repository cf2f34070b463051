/*
 * Binds a list of NotesBuilder items to RecyclerView rows inflated from list_row, one row per list
 * element. Each bind copies the title and content text, and also applies per-item text sizes and a
 * row height taken from the same item.
 */
package nl.solvavex.dreamjournal2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NotesAdapter(private val notesList: List<NotesBuilder>) :
    RecyclerView.Adapter<NotesAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        var content: TextView = view.findViewById(R.id.content)
        var date: TextView? = null

        var relLayout: RelativeLayout = view.findViewById(R.id.relLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_row, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = notesList[position]
        holder.title.text = data.title
        holder.content.text = data.content
        // TextView.textSize takes its value in sp, so a titleSize of 18 gives 18sp text.
        holder.title.textSize = data.titleSize.toFloat()
        holder.content.textSize = data.contentSize.toFloat()
        // The height is set in pixels on the row's existing layout params, and it replaces
        // whatever height the row had when it was last bound.
        holder.relLayout.layoutParams.height = data.layoutSize
    }

    override fun getItemCount(): Int {
        return notesList.size
    }
}
