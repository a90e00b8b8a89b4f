/*
 * Logs one INFO line under the logger baguettelib when init runs.
 */
package com.cytevia.baguettelib;

public final class CommonClass {
    public static void init() {
        System.getLogger("baguettelib").log(System.Logger.Level.INFO, "baguettelib initialized");
    }

    private CommonClass() {
    }
}
