package com.android.quickstep;

/**
 * Sets up quickstep for the launcher's process.
 */
public class QuickstepProcessInitializer {
    /** True once the initialiser has run. */
    public static boolean a;

    public static void init() {
        // Static, so the flag stays set for the life of the process.
        a = true;
    }
}
