/*
 * Callback interface that receives an item's int index through onItemSelected.
 */
package com.bravivik.worksend.pickerview.listener;

public interface OnItemSelectedListener
{
    void onItemSelected(int index);
}
