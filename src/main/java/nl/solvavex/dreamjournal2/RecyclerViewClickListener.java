/*
 * Callback receiving the clicked view and its position, for short and long clicks.
 */
package nl.solvavex.dreamjournal2;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View v, int position);

    void onLongClick(View v, int position);
}
