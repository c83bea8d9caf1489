/*
 * Contract for data objects that supply a string through getPickerViewText.
 */
package com.bravivik.worksend.pickerview.model;

public interface IPickerViewData
{
    String getPickerViewText();
}
