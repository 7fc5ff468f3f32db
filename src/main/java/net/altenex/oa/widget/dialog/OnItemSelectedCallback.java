/*
 * Receives the index of the chosen row and its label text.
 */
package net.altenex.oa.widget.dialog;

public interface OnItemSelectedCallback {

    void onItemSelected(int position, String label);
}
