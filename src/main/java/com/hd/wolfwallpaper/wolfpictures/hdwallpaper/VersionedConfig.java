package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

// This class is for data storage
public class VersionedConfig {
    /**
     * Both fields are public and unset; a new instance holds null and zero.
     */
    public AppConfig stripped ;

    public long custody ;
}
