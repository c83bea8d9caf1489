/*
 * Callback interface that hands a View to the implementer through customLayout.
 */
package com.bravivik.worksend.pickerview.listener;

import android.view.View;

public interface CustomListener
{
    void customLayout(View v);
}
