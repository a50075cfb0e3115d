/*
 * Lists the sales-order screen modes, each with an integer code; REVIEW uses -1 while the others
 * count up from 0.
 */
package com.misavex.tadbirsoapp.ui.so;

public enum SOMode
{
    NEW      (0)
    , EDIT   (1)
    , DELETE (2)
    , REVIEW (-1);

    private final int value;

    SOMode(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
