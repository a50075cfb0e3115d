/*
 * Adds or replaces a fragment in an activity's container view, each in its own fragment
 * transaction that is committed straight away.
 */
package com.misavex.tadbirsoapp.util;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Preconditions;

public class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     */
    @SuppressLint("RestrictedApi")
    public static void addFragmentToActivity (
            @NonNull FragmentManager fragmentManager,
            @NonNull Fragment fragment,
            int frameId)
    {
        // Both arguments are checked, so a null fails fast with NullPointerException before any
        // transaction is begun.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(frameId, fragment);
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
    }

    /**
     * Like addFragmentToActivity, but any fragments already in the container with id frameId are
     * removed before the new one is added.
     */
    @SuppressLint("RestrictedApi")
    public static void replaceFragmentToActivity (
            @NonNull FragmentManager fragmentManager,
            @NonNull Fragment fragment,
            int frameId)
    {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);

        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(frameId, fragment);
        transaction.commit();
    }
}
