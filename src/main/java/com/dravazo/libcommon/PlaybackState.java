/*
 * Five player states with the same names as SimpleTableConstant.PlayerState, whose codes run from
 * 1 to 5.
 */
package com.dravazo.libcommon;

enum PlaybackState {
    PLAY, PAUSE, STOP, START_STUCK, END_STUCK;
}
