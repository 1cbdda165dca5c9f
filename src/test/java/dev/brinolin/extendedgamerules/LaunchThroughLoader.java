package dev.brinolin.extendedgamerules;

import net.fabricmc.loader.standin.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Boots the loader stand-in before JUnit looks for tests, and makes its class loader the one
 * that JUnit loads the test classes through, so they see the woven game and mod classes.
 */
public class LaunchThroughLoader implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Thread.currentThread().setContextClassLoader(Launcher.boot());
        } catch (Exception e) {
            throw new IllegalStateException("The loader stand-in did not boot", e);
        }
    }
}
