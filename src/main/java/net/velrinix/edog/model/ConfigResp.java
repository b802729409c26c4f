/*
 * The Gson target for the config answer; if the config object is missing from the answer, config
 * stays null.
 */
package net.velrinix.edog.model;

/** Remote config: {"config": {"ad": 0}}. */
public class ConfigResp {
    public Config config;

    public static class Config {
        /** 0: no ads, 1: GDT banner and interstitial, other: GDT banner and TT full-screen ad. */
        public int ad;
    }
}
