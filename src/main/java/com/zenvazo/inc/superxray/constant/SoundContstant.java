/*
 * Holds one app-wide mutable sound flag, true by default.
 */
package com.zenvazo.inc.superxray.constant;

public class SoundContstant {
    public static Boolean isSound = true;
}
