/*
 * Pairs a SplashScreen with its SplashTimer; start only calls the timer's start, and the screen is
 * kept for callers to read.
 */
package r9;

import ads.SplashTimer;

import walking.workout.weightloss.SplashScreen;

/**
 * The splash screen's timer handle: starts the splash timer it was given.
 */
public final class SplashTimerHandle {
    public final SplashScreen screen;
    public final SplashTimer timer;

    public SplashTimerHandle(SplashScreen screen, SplashTimer timer) {
        this.screen = screen;
        this.timer = timer;
    }

    public final void start() {
        timer.start();
    }
}
