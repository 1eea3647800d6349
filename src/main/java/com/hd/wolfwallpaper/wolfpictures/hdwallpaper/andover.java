package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

// This class is for data storage
public class andover {
    /**
     * Both fields are public and unset; a new instance holds null and zero.
     */
    public puffy stripped ;

    public long custody ;
}
