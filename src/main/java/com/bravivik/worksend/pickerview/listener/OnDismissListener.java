/*
 * Callback interface notified through onDismiss with an untyped Object argument.
 */
package com.bravivik.worksend.pickerview.listener;

public interface OnDismissListener
{
    void onDismiss(Object o);
}
