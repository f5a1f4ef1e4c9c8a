/*
 * Holds no process-wide state; its _process_globals only returns an empty string.
 */
package com.ixletro.cross;

/**
 * The starter module. It holds no process globals of its own; main runs its _process_globals
 * with the other modules'.
 */
public class starter {
    public static String _process_globals() throws Exception {
        return "";
    }
}
