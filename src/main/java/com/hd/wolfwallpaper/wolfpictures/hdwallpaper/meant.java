package com.hd.wolfwallpaper.wolfpictures.hdwallpaper;

/**
 * One ad line of the config: "views,clicks,startAfter,showEvery,maxAds,network,unit,delay".
 * A line with fewer values leaves zeros and empty strings, so no ad loads.
 */
public class meant {
    // Daily caps on views and on clicks
    public long angel ;
    public long shore ;

    // AdManager.isDue's startAfter, showEvery and maxAds
    public long murphy ;
    public long marian ;
    public long maize ;

    // Network name and ad unit ("gameId#placement" for Unity)
    public String hong = "" ;
    public String sadeepan = "" ;

    // Delay in milliseconds before a show; 0 shows at once
    public long oxford ;

    public meant(String line) {
        String[] values = line.split(",") ;
        if (values.length < 8) {
            return ;
        }
        angel = Long.parseLong(values[0].trim()) ;
        shore = Long.parseLong(values[1].trim()) ;
        murphy = Long.parseLong(values[2].trim()) ;
        marian = Long.parseLong(values[3].trim()) ;
        maize = Long.parseLong(values[4].trim()) ;
        hong = values[5].trim() ;
        sadeepan = values[6].trim() ;
        oxford = Long.parseLong(values[7].trim()) ;
    }
}
