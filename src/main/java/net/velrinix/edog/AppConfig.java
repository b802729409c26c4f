/*
 * Holds the ad slot ids; the tests expect each shown placeholder ad's message to end with the slot
 * id in use.
 */
package net.velrinix.edog;

/** Ad slot ids. */
public class AppConfig {
    public static final String BU_HALF_SCREEN_INTERSTITIAL_ID = "tt-full-screen-interstitial";
    public static final String GDT_BANNER_ID = "gdt-banner";
    public static final String GDT_INTERSTITIAL_ID = "gdt-interstitial";
}
